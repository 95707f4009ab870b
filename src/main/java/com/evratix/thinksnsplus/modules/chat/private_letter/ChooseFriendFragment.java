/*
 * Shows a list of users that refreshes on entry; a tap either opens a chat or first sends the
 * shared letter as a chat message. The letter comes from the fragment's arguments, set by the
 * hosting activity, and with no letter the tap only opens the chat. Loading the rows is left to
 * the list base and the presenter.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The users the current user follows; tapping one sends them the letter (the shared dynamic), when
 * there is one, and opens the chat with them.
 */
public class ChooseFriendFragment extends TSListFragment<ChooseFriendContract.Presenter, UserInfoBean>
        implements ChooseFriendContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.choose_friend_title);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_choose_friend, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_friend_name, user.getName());
                // Each bound row replaces its click listener, so a recycled view always sends to
                // the user it shows now.
                holder.getConvertView().setOnClickListener(v -> sendLetter(user));
            }
        };
    }

    private void sendLetter(UserInfoBean user) {
        // Missing arguments and a missing key both give a null letter, which takes the plain chat
        // path below.
        Letter letter = getArguments() == null ? null : getArguments().getParcelable(ChooseFriendActivity.BUNDLE_LETTER);
        // The user id as text is the recipient, used both for the message and for the chat screen.
        String to = String.valueOf(user.getUser_id());
        if (letter == null) {
            // a new chat from the conversations list: nothing to send yet
            ChatActivity.startChatActivity(requireContext(), to, 1);
            requireActivity().finish();
            return;
        }
        // The body is the letter's content; the attributes set below carry its type, id, name and
        // dynamic type along with the text.
        EMMessage message = EMMessage.createTxtSendMessage(letter.getContent(), to);
        AuthBean auth = AuthRepository.readAuthBean(requireContext());
        if (auth != null && auth.getUser() != null) {
            // The sender is set only when a stored login with a user exists; otherwise the message
            // keeps the sender the library filled in.
            message.setFrom(String.valueOf(auth.getUser().getUser_id()));
        }
        message.setAttribute("letter_type", letter.getType());
        message.setAttribute("letter_id", letter.getId());
        message.setAttribute("letter_name", letter.getName());
        message.setAttribute("dynamic_type", letter.getDynamic_type());
        // Sending is not awaited: the chat opens and this screen closes right after, whatever the
        // send's outcome.
        EMClient.getInstance().chatManager().sendMessage(message);
        ChatActivity.startChatActivity(requireContext(), to, 1);
        requireActivity().finish();
    }
}
