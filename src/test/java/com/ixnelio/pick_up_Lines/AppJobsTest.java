/*
 * Drives the app's screens on Robolectric and checks each one against a Database the tests open on
 * the same application context. The helpers start an activity and then idle the main looper so
 * that posted work such as list layout has run. They also tap a list row and catch the intent it
 * started, and read the texts a list or a pager shows. The tests chain these steps: start the main
 * screen, tap a row, start SwipeActivity with that exact intent, then press buttons and check the
 * clipboard, toasts, favorites and started intents.
 */
package com.ixnelio.pick_up_Lines;

import static com.ixnelio.pick_up_Lines.DatabaseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixnelio.pick_up_Lines.Database.Database;
import com.ixnelio.pick_up_Lines.Model.SliderModel;
import com.ixnelio.pick_up_Lines.Model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each job of the app, run the way a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application context as the screens, so it reads and writes the same file
     * they do.
     */
    private final Database db = new Database(app);

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and post-resume and makes the window
        // visible. The idle that follows runs what those steps posted, such as RecyclerView
        // layout, so the caller sees rows.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity startMain() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Fails first if the launcher would start a different activity, so the tests always start
        // the screen a user gets.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return start(MainActivity.class, launch);
    }

    /** Taps row i of a list and returns the screen it asked for. */
    private Intent tap(RecyclerView rows, int i) {
        // getChildAt counts only the rows laid out on screen, so i must be a visible row.
        // getNextStartedActivity takes the intent the shadow recorded, and gives null if the click
        // started nothing.
        rows.getChildAt(i).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private SwipeActivity pagerFromChatRow(int row) {
        // Opens the pager the way a user would: it taps a row of the Chat tab's list and starts
        // SwipeActivity with the intent that tap produced.
        return start(SwipeActivity.class, tap(startMain().findViewById(R.id.c_rV), row));
    }

    /** The page on screen that shows this text. */
    private static View page(Activity swipe, String text) {
        ViewPager pager = swipe.findViewById(R.id.text_slider_viewpager);
        // Only the children the ViewPager currently holds are searched, which are the pages next
        // to the current one, so the text must be on or near the current page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (text.equals(((TextView) page.findViewById(R.id.slide_textview)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no page shows " + text);
    }

    private List<String> pagerTexts(PagerAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // instantiateItem builds page i into a throwaway container, so every entry is read,
            // not only the pages the ViewPager keeps.
            View page = (View) adapter.instantiateItem(new FrameLayout(app), i);
            texts.add(((TextView) page.findViewById(R.id.slide_textview)).getText().toString());
        }
        return texts;
    }

    private static List<String> rowTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.t_V)).getText().toString());
        }
        return texts;
    }

    private static int iconOf(View view, int id) {
        // getCreatedFromResId gives the resource the drawable was made from, so the icon can be
        // compared with an R.drawable id.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheElevenCategoryTabs() {
        PagerAdapter tabs = ((ViewPager) startMain().findViewById(R.id.m_vP)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(tabs.getPageTitle(i).toString());
        }
        // The list order is the tab order, so index 9 is GOOD NIGHT, the tab the next test opens.
        assertEquals(Arrays.asList("CHAT", "FUNNY", "JOKES", "LATEST", "MOTIVATION", "ROMANTIC",
                "SHAYARI", "WHATSAPP", "CHATTING", "GOOD NIGHT", "GOOD MORNING"), titles);
    }

    @Test
    public void categoryTabListsItsOwnEntriesWithItsIcon() {
        MainActivity main = startMain();
        ((ViewPager) main.findViewById(R.id.m_vP)).setCurrentItem(9, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = main.findViewById(R.id.gn_rV);
        assertEquals(texts(db.getMyGoodNight()), rowTexts(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(R.drawable.goodnight, iconOf(rows.getChildAt(i), R.id.l_E));
        }
    }

    @Test
    public void tappingARowOpensThePagerAtThatEntry() {
        List<StatusModel> chat = db.getMyChat();
        Intent open = tap(startMain().findViewById(R.id.c_rV), 1);
        assertEquals(SwipeActivity.class.getName(), open.getComponent().getClassName());
        // The row's extras: table names the source list, pos is the tapped index, and the row's
        // text and type follow.
        assertEquals("myStatus", open.getStringExtra("table"));
        assertEquals(1, open.getIntExtra("pos", -1));
        assertEquals(chat.get(1).getStatus(), open.getStringExtra("status"));
        assertEquals("Chat", open.getStringExtra("statusType"));

        SwipeActivity swipe = start(SwipeActivity.class, open);
        ViewPager pager = swipe.findViewById(R.id.text_slider_viewpager);
        TextView counter = swipe.findViewById(R.id.show_total_content);
        assertEquals("Chat", ((Toolbar) swipe.findViewById(R.id.slider_toolbar)).getTitle());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(chat.get(1).getStatus(), pagerTexts(pager.getAdapter()).get(1));
        // The counter counts from 1: page index 1 shows <<2/n>>, and moving to index 2 changes it
        // to <<3/n>>.
        assertEquals("<<2/" + chat.size() + ">>", counter.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("<<3/" + chat.size() + ">>", counter.getText().toString());
    }

    @Test
    public void copyPutsThePageTextOnTheClipboard() {
        String text = db.getMyChat().get(0).getStatus();
        page(pagerFromChatRow(0), text).findViewById(R.id.show_copy_btn).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheEntry() {
        // getSliderPickups supplies the id. Its index 2 is the same entry as Chat row 2, because
        // both lists are in id order.
        SliderModel entry = db.getSliderPickups("Chat").get(2);
        View page = page(pagerFromChatRow(2), entry.getStatus());
        ImageButton favourite = page.findViewById(R.id.show_favorite_btn);

        favourite.performClick();
        // A fresh Database reads the file, which shows the click wrote the favorite and didn't
        // only change the icon.
        assertTrue(new Database(app).isFavorites(entry.getId()));
        assertEquals(R.drawable.ic_favorite, iconOf(page, R.id.show_favorite_btn));
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());

        // A second click on the same page undoes both the row and the icon.
        favourite.performClick();
        assertFalse(new Database(app).isFavorites(entry.getId()));
        assertEquals(R.drawable.ic_favorite_border, iconOf(page, R.id.show_favorite_btn));
        assertEquals("Remove from Favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserForThePageText() {
        String text = db.getMyChat().get(0).getStatus();
        page(pagerFromChatRow(0), text).findViewById(R.id.show_share_btn).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shuffleReloadsThePagerWithTheSameEntries() {
        SwipeActivity swipe = pagerFromChatRow(0);
        ViewPager pager = swipe.findViewById(R.id.text_slider_viewpager);
        PagerAdapter before = pager.getAdapter();
        shadowOf(swipe).clickMenuItem(R.id.action_shuffle);
        // A different adapter object shows the shuffle reloaded the pager. Sorting both lists then
        // compares contents without the random order.
        assertNotSame(before, pager.getAdapter());
        List<String> shuffled = pagerTexts(pager.getAdapter());
        List<String> chat = texts(db.getMyChat());
        Collections.sort(shuffled);
        Collections.sort(chat);
        assertEquals(chat, shuffled);
    }

    @Test
    public void favouritesScreenListsThemAndOpensThePagerOverThem() {
        // Favorites are listed in id order, so the rows match this list's order only while the
        // Jokes entry has the smaller id.
        List<SliderModel> chosen = Arrays.asList(db.getSliderPickups("Jokes").get(1), db.getSliderPickups("Latest").get(0));
        for (SliderModel m : chosen) {
            db.addToFavorites(m.getId(), m.getStatus(), m.getStatusType());
        }
        RecyclerView rows = start(FavoriteActivity.class, null).findViewById(R.id.f_rV);
        assertEquals(texts(chosen), rowTexts(rows));
        // Row 1 holds the Latest entry, so its icon follows the entry's type.
        assertEquals(R.drawable.latest, iconOf(rows.getChildAt(1), R.id.l_E));

        Intent open = tap(rows, 1);
        assertEquals("myFavorite", open.getStringExtra("table"));
        SwipeActivity swipe = start(SwipeActivity.class, open);
        ViewPager pager = swipe.findViewById(R.id.text_slider_viewpager);
        assertEquals(texts(chosen), pagerTexts(pager.getAdapter()));
        assertEquals(1, pager.getCurrentItem());
        // <<2/2>> means the tapped index 1 of 2 favorites.
        assertEquals("<<2/2>>", ((TextView) swipe.findViewById(R.id.show_total_content)).getText().toString());
    }

    @Test
    public void searchFiltersAsTypedAndOpensThePagerOverTheTappedResult() {
        SearchActivity search = start(SearchActivity.class, null);
        RecyclerView rows = search.findViewById(R.id.se_rV);
        // The SearchView is the action view of the search item in the toolbar's menu.
        SearchView query = (SearchView) ((Toolbar) search.findViewById(R.id.se_tbar)).getMenu()
                .findItem(R.id.action_search_btn).getActionView();
        // Before any typing the list holds every entry, the same count getPickups gives.
        assertEquals(db.getPickups().size(), rows.getAdapter().getItemCount());

        // With submit false only the text-change callback fires, so the list filters as the user
        // types. The idle lets the new rows lay out.
        query.setQuery("coffee", false);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = rowTexts(rows);
        assertEquals(texts(db.getStatusByStatus("coffee")), found);
        // More than one result, so row 1 exists to be tapped.
        assertTrue(found.size() > 1);

        Intent open = tap(rows, 1);
        assertEquals("search", open.getStringExtra("table"));
        SwipeActivity swipe = start(SwipeActivity.class, open);
        ViewPager pager = swipe.findViewById(R.id.text_slider_viewpager);
        assertEquals(found, pagerTexts(pager.getAdapter()));
        // The pager opens on the tapped result, found.get(1).
        assertEquals(found.get(1), pagerTexts(pager.getAdapter()).get(pager.getCurrentItem()));

        query.setQuery("", false);
        // getItemCount reads the adapter rather than laid-out rows, so no idle is needed before
        // checking.
        assertEquals(db.getPickups().size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void backAndUpLeaveTheScreensWhenNoAdLoaded() {
        SwipeActivity swipe = pagerFromChatRow(0);
        // android.R.id.home is the toolbar's up button.
        shadowOf(swipe).clickMenuItem(android.R.id.home);
        assertTrue(swipe.isFinishing());

        SwipeActivity again = pagerFromChatRow(0);
        // A new pager, because the first one is already finishing.
        again.onBackPressed();
        assertTrue(again.isFinishing());

        FavoriteActivity favourites = start(FavoriteActivity.class, null);
        favourites.onBackPressed();
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void startMenuOpensSearchAndFavourites() {
        MainActivity main = startMain();
        // Each click records one started intent, and getNextStartedActivity takes them in order.
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        assertEquals(FavoriteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
