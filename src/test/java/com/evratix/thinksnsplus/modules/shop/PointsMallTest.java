/*
 * Opens the points mall from Home, checks its category tabs and that it lists only goods priced in
 * points, then searches goods by keyword twice: first by typing, then by tapping the keyword kept
 * in the search history. Finishing the first search screen before clicking the icon again makes
 * the second next call return a new search screen, which must show the kept keyword on its own.
 */
package com.evratix.thinksnsplus.modules.shop;

import static com.evratix.thinksnsplus.testing.AppDriver.click;
import static com.evratix.thinksnsplus.testing.AppDriver.launch;
import static com.evratix.thinksnsplus.testing.AppDriver.next;
import static com.evratix.thinksnsplus.testing.AppDriver.texts;
import static com.evratix.thinksnsplus.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    @Test
    public void pointsMallFromHomeListsTheScoreGoodsAndItsSearchFindsGoodsByKeywordAndKeepsIt() throws Exception {
        launch();
        HomeActivity home = next(HomeActivity.class);
        click(home, "Points mall");
        GoodsScoreHomeActivity mall = next(GoodsScoreHomeActivity.class);

        // the categories after "Recommended", and only the goods bought with points
        waitUntil("the categories and score goods are shown", () ->
                texts(mall).containsAll(Arrays.asList("Recommended", "Home", "Office", "Enamel mug", "200 Points")));
        // This goods is sold for money, so it must not show here.
        assertFalse("goods sold for money are not in the points mall", texts(mall).contains("Celadon tea set"));

        // the search icon opens the goods search; a keyword lists the goods whose title holds it
        mall.findViewById(R.id.tv_toolbar_right).performClick();
        SearchGoodsContainerActivity search = next(SearchGoodsContainerActivity.class);
        EditText box = search.findViewById(R.id.fragment_goods_search_edittext);
        box.setText("lamp");
        // IME_ACTION_SEARCH stands for the keyboard's search key, which runs the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the goods found are shown", () -> texts(search).contains("Brass desk lamp"));
        // The results come under an "All" tab.
        assertTrue(texts(search).contains("All"));
        // A goods whose title lacks the keyword must not be found.
        assertFalse(texts(search).contains("Linen notebook"));

        // the keyword is kept: the next search lists it, and tapping it searches again
        search.finish();
        mall.findViewById(R.id.tv_toolbar_right).performClick();
        SearchGoodsContainerActivity again = next(SearchGoodsContainerActivity.class);
        // The new screen starts empty of results, so the only "lamp" shown is the kept keyword.
        waitUntil("the search history is shown", () -> texts(again).contains("lamp"));
        click(again, "lamp");
        // Tapping the kept keyword searches with it again, giving the same match.
        waitUntil("the goods found again are shown", () -> texts(again).contains("Brass desk lamp"));
    }
}
