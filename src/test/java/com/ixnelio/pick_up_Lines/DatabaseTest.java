/*
 * Checks what Database returns, with no screens involved. Every type list holds only its own type
 * and matches the pager's list. The text search handles a quote and an empty query. Favorites
 * outlive the Database object and keep one row per id. Shuffles keep the same entries. The static
 * texts helper is shared with AppJobsTest, which compares lists by their text.
 */
package com.ixnelio.pick_up_Lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnelio.pick_up_Lines.Database.Database;
import com.ixnelio.pick_up_Lines.Model.SliderModel;
import com.ixnelio.pick_up_Lines.Model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** The rules the lists, the pager, the search and the favourites rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Database db = new Database(RuntimeEnvironment.getApplication());

    static List<String> texts(List<? extends StatusModel> list) {
        return list.stream().map(StatusModel::getStatus).collect(Collectors.toList());
    }

    /**
     * Sorting makes a shuffled list comparable with one in id order.
     */
    private static List<String> sorted(List<? extends StatusModel> list) {
        return texts(list).stream().sorted().collect(Collectors.toList());
    }

    @Test
    public void eachTypeListHoldsOnlyItsTypeInPagerOrder() {
        Map<String, Supplier<List<StatusModel>>> lists = new LinkedHashMap<>();
        lists.put("Chat", db::getMyChat);
        lists.put("Funny", db::getMyFunny);
        lists.put("Jokes", db::getMyJokes);
        lists.put("Latest", db::getMyLatest);
        lists.put("Motivation", db::getMyMotivation);
        lists.put("Romantic", db::getMyRomantic);
        lists.put("Shayari", db::getMyShayari);
        lists.put("WhatsApp", db::getMyWhatsapp);
        lists.put("Chatting", db::getMyChating);
        lists.put("Good Night", db::getMyGoodNight);
        lists.put("Good Morning", db::getMyGoodMorning);
        for (Map.Entry<String, Supplier<List<StatusModel>>> e : lists.entrySet()) {
            List<StatusModel> list = e.getValue().get();
            // At least three entries per type, so tests that tap rows 0 to 2 always have a row to
            // tap.
            assertTrue(e.getKey(), list.size() >= 3);
            for (StatusModel m : list) {
                assertEquals(e.getKey(), m.getStatusType());
            }
            // Same texts in the same order as the pager's list, so a row's index opens that row's
            // page.
            assertEquals(texts(list), texts(db.getSliderPickups(e.getKey())));
        }
    }

    @Test
    public void searchFindsTextWithAQuoteAndAllForAnEmptyQuery() {
        List<StatusModel> found = db.getStatusByStatus("don't");
        assertTrue(found.size() > 1);
        for (StatusModel m : found) {
            // Lowercased because LIKE matched without regard to case.
            assertTrue(m.getStatus(), m.getStatus().toLowerCase().contains("don't"));
        }
        assertEquals(texts(found), texts(db.getSliderPickupsforSearch("don't")));
        // An empty query returns every entry, so 34 is the number of entry lines in the asset and
        // changes whenever the asset does.
        assertEquals(34, db.getStatusByStatus("").size());
    }

    @Test
    public void favouritesAreAddedAndRemovedByIdAndKept() {
        SliderModel first = db.getSliderPickups("Jokes").get(0);
        SliderModel second = db.getSliderPickups("Chat").get(1);
        db.addToFavorites(second.getId(), second.getStatus(), second.getStatusType());
        db.addToFavorites(first.getId(), first.getStatus(), first.getStatusType());
        // The same entry added twice still leaves one row, so the count below is 2.
        db.addToFavorites(first.getId(), first.getStatus(), first.getStatusType());

        // A second Database object sees what the first wrote, which shows favorites live in the
        // file and not in the object.
        Database again = new Database(RuntimeEnvironment.getApplication());
        assertTrue(again.isFavorites(first.getId()) && again.isFavorites(second.getId()));
        assertEquals(2, again.getFavoritesList().size());
        assertEquals(texts(again.getFavoritesList()), texts(again.getSliderPickupsforFav()));

        again.removeFromFavorites(first.getId());
        // Removed through again and checked through db, since both read the same table.
        assertFalse(db.isFavorites(first.getId()));
        assertEquals(List.of(second.getStatus()), texts(db.getFavoritesList()));
    }

    @Test
    public void searchAndFavouriteShufflesKeepTheSameEntries() {
        List<SliderModel> found = db.getSliderPickupsforSearch("smile");
        assertTrue(found.size() > 1);
        // getRandomlyStatusSearch shuffles the text of the getSliderPickupsforSearch call just
        // made on this same db.
        assertEquals(sorted(found), sorted(db.getRandomlyStatusSearch()));

        for (SliderModel m : found) {
            db.addToFavorites(m.getId(), m.getStatus(), m.getStatusType());
        }
        assertEquals(sorted(found), sorted(db.getRandomlyStatusforFav()));
    }
}
