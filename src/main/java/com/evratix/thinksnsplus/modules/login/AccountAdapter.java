/*
 * Shows saved accounts in a dropdown list and narrows them by a case-insensitive substring match
 * on the account name. The adapter keeps two references. filteredAccounts always points at the
 * list given to the constructor and is the source for every filter pass. accounts is what
 * getCount, getItem and getView read, and publishResults replaces it with the latest match list. A
 * tapped row is reported through OnItemSelectListener.onItemSelect, and each finished filter
 * reports its match count through onDataChange.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends ArrayAdapter<AccountBean> implements Filterable {

    private OnItemSelectListener onItemSelectListener;
    private Context context;

    /**
     * Starts as the same list as filteredAccounts, then becomes a new ArrayList after each filter.
     */
    private List<AccountBean> accounts;
    /**
     * Never reassigned, so each filter pass starts from the full constructor list, not from the
     * previous result.
     */
    private List<AccountBean> filteredAccounts;

    public AccountAdapter(@NonNull Context context, List<AccountBean> accounts, OnItemSelectListener onItemSelectListener) {
        super(context, R.layout.item_account, accounts);
        this.accounts = accounts;
        this.filteredAccounts = accounts;
        this.context = context;
        this.onItemSelectListener = onItemSelectListener;
    }

    private void notifyItemSelect(AccountBean accountBean, View view) {
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(accountBean);
        }
    }

    @Nullable
    @Override
    public AccountBean getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call, but it shares state only through the adapter's
        // fields.
        return new MyFilter();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        AccountAdapter.ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_account, parent, false);
            mViewHolder = new AccountAdapter.ViewHolder();
            mViewHolder.accountNameView = convertView.findViewById(R.id.tv_account_name);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (AccountAdapter.ViewHolder) convertView.getTag();
        }
        // The row reads from accounts, so it shows the filtered list and not the list passed to
        // super.
        AccountBean accountBean = accounts.get(position);
        mViewHolder.accountNameView.setText(accountBean.getAccountName());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mViewHolder.accountNameView.getLayoutParams();
        // The listener is set again on every bind so that a recycled view reports the bean now in
        // that row.
        convertView.setOnClickListener(v -> notifyItemSelect(accountBean, v));
        return convertView;
    }

    public interface OnItemSelectListener {
        void onItemSelect(AccountBean account);

        /**
         * Receives the number of matches after each filter pass, for example 0 when nothing
         * matches.
         */
        void onDataChange(int totalCount);
    }

    class ViewHolder {
        TextView accountNameView;
    }

    /**
     * Filter filter = adapter.getFilter();
     * filter.filter("search query");
     */
    private class MyFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence userInputSequence) {
            FilterResults resultsObject = new FilterResults();

            // Null or empty input becomes "", and every name contains "", so all accounts pass.
            // Input "Ab" becomes "ab", so the name "TabCo" ("tabco") matches.
            String userInput = String.valueOf(userInputSequence == null || userInputSequence.length() == 0 ? "" : userInputSequence).toLowerCase(); // lowercase so the comparison ignores case

            List<AccountBean> accountBeans = new ArrayList<>();
            for (AccountBean arrayModel : filteredAccounts) {  // filteredAccounts holds the full list that is filtered
                if (arrayModel.getAccountName().toLowerCase().contains(userInput)) {
                    accountBeans.add(arrayModel);
                }
            }

            resultsObject.values = accountBeans;
            resultsObject.count = accountBeans.size();
            return resultsObject;

        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering always stores an ArrayList in values. The
            // Filter framework calls this method on the main thread after performFiltering has run
            // on a worker thread.
            accounts = (ArrayList<AccountBean>) results.values; // show the filtered list and notify the adapter
            notifyDataSetChanged();
            if (onItemSelectListener != null) {
                onItemSelectListener.onDataChange(accounts.size());
            }
        }
    }
}
