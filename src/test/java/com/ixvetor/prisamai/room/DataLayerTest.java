package com.ixvetor.prisamai.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.ixvetor.prisamai.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Before
    public void setUp() {
        AppHost.reset();
    }

    /** Lets the repository's thread and Room's query thread run until the LiveData value fits. */
    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        // 200 rounds with a 10 ms sleep give the background writes about two seconds before the
        // test fails.
        for (int i = 0; i < 200; i++) {
            // Robolectric holds main-looper tasks until they are idled, so LiveData values posted
            // from other threads arrive only here.
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && done.test(value)) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("LiveData never reached the expected value: " + data.getValue());
    }

    @Test
    public void viewModelWritesAndListsHistoryAndArt() throws Exception {
        AppViewModel viewModel = new AppViewModel(RuntimeEnvironment.getApplication());
        LiveData<List<History>> history = viewModel.getAllHistory();
        LiveData<List<Art>> arts = viewModel.getAllArts();
        // Room's LiveData runs its query only while it is observed; without these observers
        // getValue stays null.
        history.observeForever(list -> { });
        arts.observeForever(list -> { });

        viewModel.insertHistory(new History("a red fox", 1000L, 2, "Realistic"));
        viewModel.insertHistory(new History("a blue bird", 2000L, 0, null));
        viewModel.insertArt(new Art("a red fox", "4x5", "aGVsbG8=", "base64"));

        List<History> rows = await(history, list -> list.size() == 2);
        // newest first, and the style name may be absent
        assertEquals("a blue bird", rows.get(0).prompt);
        assertNull(rows.get(0).styleName);
        assertEquals("Realistic", rows.get(1).styleName);
        assertEquals(2, rows.get(1).posStyle);
        Art art = await(arts, list -> list.size() == 1).get(0);
        assertEquals("4x5", art.getMode());
        assertEquals("base64", art.getType());

        viewModel.deleteHistory(rows.get(1).autoId);
        assertEquals("a blue bird", await(history, list -> list.size() == 1).get(0).prompt);
        viewModel.deleteArt(art.getAutoId());
        await(arts, List::isEmpty);

        viewModel.insertArt(new Art("p", "1x1", "x", "base64"));
        await(arts, list -> list.size() == 1);
        viewModel.clearAllArts();
        viewModel.clearAllHistory();
        await(arts, List::isEmpty);
        await(history, List::isEmpty);
    }

    @Test
    public void rowsSurviveClosingAndReopeningTheFile() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the test thread is the main thread, and Room throws on DAO calls made
        // there unless this is allowed.
        AppDataBase db = Room.databaseBuilder(app, AppDataBase.class, "reopen.db").allowMainThreadQueries().build();
        db.artDao().insertArt(new Art("kept", "16x9", "data", "base64"));
        db.close();

        AppDataBase reopened = Room.databaseBuilder(app, AppDataBase.class, "reopen.db").allowMainThreadQueries().build();
        // Id 1 is the first key generated in an empty table; id 2 was never written, so that
        // lookup gives null.
        Art art = reopened.artDao().getArtsByID(1);
        assertEquals("kept", art.getPrompt());
        assertEquals("16x9", art.getMode());
        assertNull(reopened.artDao().getArtsByID(2));
        reopened.close();
    }
}
