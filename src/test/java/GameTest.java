/*
 * Exercises each game request end to end. Every test drives the running MIDlet through Host: it
 * presses a command or asks for a state, waits for the next Form and checks its texts or the
 * MIDlet's fields. All tests share one MIDlet and one test game server, so state carries over
 * between them. Tests that switch server put it back in a finally block, and each test registers
 * its own user name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * The game's requests, each through the MIDlet started headless in MicroEmulator against the
 * game-server stand-in: the test presses the screen's command and reads the Form on display.
 */
public class GameTest {

    @Test
    public void startChecksTheVersionAndShowsTheLoginForm() throws Exception {
        Host.midlet();
        Form login = Host.request(11);
        // The four values come from the test game server on the default port; loginScreen prints
        // them with its labels.
        assertEquals("Login", login.getTitle());
        assertEquals(Arrays.asList("Version: 1.0", "Registration: http://127.0.0.1:8765/register",
            "WAP: http://127.0.0.1:8765/wap", "App: http://127.0.0.1:8765/app"), Host.texts(login));
    }

    @Test
    public void theResponseIsReadBackFromTheRecordStoreIntoIn() throws Exception {
        Host.home("keeper");
        Host.act(Host.midlet.friendsBoard);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // url still holds the friends board request, so opening it again fetches the answer a
        // second time, which must equal in once read as ISO-8859-1.
        try (InputStream s = new URL(Host.midlet.url).openStream()) {
            for (int b; (b = s.read()) != -1; ) {
                body.write(b);
            }
        }
        assertEquals(body.toString("ISO-8859-1"), Host.midlet.in);
    }

    @Test
    public void aResponseTooLongToStoreLeavesNoRecordStore() throws Exception {
        String server = Host.midlet().server;
        try {
            // The port two above serves 3000 stocks, making the answer too long to store; the
            // finally block restores the default server for the other tests.
            Host.midlet.server = "http://127.0.0.1:" + (Host.PORT + 2) + "/";
            Host.fill(Host.request(11), "long", "pw");
            Host.act(Host.midlet.register);
            // Joining waits until the fetcher has ended, so the check sees what it left behind;
            // listRecordStores returns null when there are none.
            Host.midlet.request(1, "&password=pw").join();
            assertEquals(null, RecordStore.listRecordStores());
        } finally {
            Host.midlet.server = server;
        }
    }

    @Test
    public void registerANewNameAndRefuseATakenOne() throws Exception {
        Host.midlet();
        // The same name is registered twice, the second time from the login form that OK returns
        // to, to get the refusal.
        Host.fill(Host.request(11), "rita", "pw");
        Form popup = Host.act(Host.midlet.register);
        assertEquals(Arrays.asList("Registered rita"), Host.texts(popup));
        assertEquals("Login", Host.act(StyleSheet.okCommand).getTitle());
        Host.fill((Form) Host.current(), "rita", "other");
        assertEquals(Arrays.asList("The name rita is taken"), Host.texts(Host.act(Host.midlet.register)));
    }

    @Test
    public void loginShowsHomeWithValuesAndStocks() throws Exception {
        Form home = Host.home("lena");
        assertEquals("Home", home.getTitle());
        List<String> texts = Host.texts(home);
        assertTrue(texts.containsAll(Arrays.asList("Color: green", "Previous day weight: 100",
            "Weight: 100", "Experience: 0", "Position: " + Host.midlet.position)));
        // The default port serves 100 stocks, and the first entry is STK1.
        assertEquals(100, Host.choices(home).size());
        assertEquals("STK1 137 +7%", Host.choices(home).getString(0));
    }

    @Test
    public void aWrongPasswordReturnsToTheLoginFormWithThePopup() throws Exception {
        Host.home("walt");
        Host.fill(Host.request(11), "walt", "wrong");
        Form popup = Host.act(Host.midlet.login);
        assertEquals(Arrays.asList("Wrong name or password"), Host.texts(popup));
        assertEquals("Login", Host.act(StyleSheet.okCommand).getTitle());
    }

    @Test
    public void refreshShowsThePopupThenHomeWithTheNewValues() throws Exception {
        Host.home("fred");
        // A rise is made first, so the refresh reports weight 110 and the first stock carries the
        // rise mark.
        Host.act(Host.midlet.rise);
        Host.act(StyleSheet.okCommand);
        Form popup = Host.act(Host.midlet.refresh);
        assertEquals(Arrays.asList("Refreshed: weight 110"), Host.texts(popup));
        Form home = Host.act(StyleSheet.okCommand);
        assertTrue(Host.texts(home).containsAll(Arrays.asList("Weight: 110", "Experience: 1", "STK1 137 +7% rise")));
    }

    @Test
    public void hotListAddsTheSelectedEntryToMyList() throws Exception {
        Host.home("hana");
        Form hot = Host.act(Host.midlet.hotList);
        assertEquals("Hot list", hot.getTitle());
        assertEquals(10, Host.choices(hot).size());
        String second = Host.choices(hot).getString(1);
        assertTrue(second.startsWith("STK"));
        // Index 1 goes out as item=2, since commandAction adds one.
        Host.choices(hot).setSelectedIndex(1, true);
        Form popup = Host.act(Host.midlet.add);
        assertEquals(Arrays.asList("Added " + second.split(" ")[0] + " to your list"), Host.texts(popup));
        assertEquals("Home", Host.act(StyleSheet.okCommand).getTitle());
        Form mine = Host.act(Host.midlet.myList);
        assertEquals(Arrays.asList(second), Arrays.asList(Host.choices(mine).getString(0)));
    }

    @Test
    public void myListRemovesTheSelectedEntry() throws Exception {
        Host.home("mona");
        Host.act(Host.midlet.hotList);
        // An EXCLUSIVE ChoiceGroup keeps one entry selected, so the first hot list entry goes out
        // as item=1, and later remove sends item=1 as well.
        Host.act(Host.midlet.add);
        Host.act(StyleSheet.okCommand);
        Form mine = Host.act(Host.midlet.myList);
        assertEquals("My list", mine.getTitle());
        String entry = Host.choices(mine).getString(0);
        Form popup = Host.act(Host.midlet.remove);
        assertEquals(Arrays.asList("Removed " + entry.split(" ")[0] + " from your list"), Host.texts(popup));
        Host.act(StyleSheet.okCommand);
        assertEquals(0, Host.choices(Host.act(Host.midlet.myList)).size());
        assertEquals("Home", Host.act(Host.midlet.back).getTitle());
    }

    @Test
    public void friendsAreTheOtherPlayers() throws Exception {
        Host.home("gina");
        // Two players are registered so that finn's friends list holds gina and not finn himself.
        Host.home("finn");
        Form friends = Host.act(Host.midlet.friends);
        assertEquals("Friends", friends.getTitle());
        assertTrue(Host.texts(friends).contains("gina"));
        assertTrue(!Host.texts(friends).contains("finn"));
    }

    @Test
    public void friendsBoardIsSortedByWeight() throws Exception {
        Host.home("bert");
        // Two rises, on the first and the second stock, take bert from 100 to 120, at 10 each as
        // the refresh test shows.
        Host.act(Host.midlet.rise);
        Host.act(StyleSheet.okCommand);
        // OK has put home back on display, and its list is the one the next rise reads.
        Host.choices((Form) Host.current()).setSelectedIndex(1, true);
        Host.act(Host.midlet.rise);
        Host.act(StyleSheet.okCommand);
        Form board = Host.act(Host.midlet.friendsBoard);
        assertEquals("Friends board", board.getTitle());
        assertTrue(Host.texts(board).contains("Weight: 120"));
        assertSorted(Host.texts(board), "bert 120");
    }

    @Test
    public void levelBoardIsSortedByExperience() throws Exception {
        Host.home("lara");
        // Five falls give lara an experience of 5, the number the level board sorts on.
        for (int i = 0; i < 5; i++) {
            Host.act(Host.midlet.fall);
            Host.act(StyleSheet.okCommand);
        }
        Form board = Host.act(Host.midlet.levelBoard);
        assertEquals("Level board", board.getTitle());
        assertSorted(Host.texts(board), "lara 5");
    }

    @Test
    public void riseAndFallPredictTheSelectedStock() throws Exception {
        Form home = Host.home("ivan");
        // Index 2 goes out as item=3, hence STK3; in the square-off test, index 4 gives STK5 the
        // same way.
        Host.choices(home).setSelectedIndex(2, true);
        assertEquals(Arrays.asList("Predicted rise for STK3"), Host.texts(Host.act(Host.midlet.rise)));
        assertEquals("Home", Host.act(StyleSheet.okCommand).getTitle());
        assertEquals(Arrays.asList("Predicted fall for STK3"), Host.texts(Host.act(Host.midlet.fall)));
        assertEquals("Home", Host.act(StyleSheet.okCommand).getTitle());
    }

    @Test
    public void squareOffEndsThePrediction() throws Exception {
        Form home = Host.home("sami");
        Host.choices(home).setSelectedIndex(4, true);
        Host.act(Host.midlet.fall);
        Host.act(StyleSheet.okCommand);
        assertEquals(Arrays.asList("Squared off fall on STK5"), Host.texts(Host.act(Host.midlet.squareOff)));
        assertEquals("Home", Host.act(StyleSheet.okCommand).getTitle());
    }

    @Test
    public void profileShowsHomeAgainWithThePictureAddress() throws Exception {
        Form home = Host.home("pia");
        // Profile rebuilds home once the fetch ends, so a different Form holding the picture
        // address comes back.
        Form again = Host.act(Host.midlet.profile);
        assertTrue(again != home);
        assertEquals("Home", again.getTitle());
        assertTrue(Host.texts(again).contains("Picture: http://127.0.0.1:8765/pictures/pia.png"));
    }

    @Test
    public void submitOfFortyStocksOrFewerIsOneRequest() throws Exception {
        String server = Host.midlet().server;
        try {
            // The next port serves 30 stocks, no more than 40, so submit takes state 16 and sends
            // 0 to 30 at once.
            Host.midlet.server = "http://127.0.0.1:" + (Host.PORT + 1) + "/";
            Host.home("sue");
            Form popup = Host.act(Host.midlet.submit);
            assertEquals(16, Host.midlet.currentState);
            assertEquals(Arrays.asList("Submitted stocks 0-30"), Host.texts(popup));
            assertEquals("Home", Host.act(StyleSheet.okCommand).getTitle());
        } finally {
            Host.midlet.server = server;
        }
    }

    @Test
    public void submitOfMoreThanFortyStocksPagesInWindowsOfForty() throws Exception {
        Host.home("paul");
        // With 100 stocks fix is 2: a first window of 40 and two more, 40-80 and 80-100, all under
        // state 20.
        Form popup = Host.act(Host.midlet.submit);
        assertEquals(20, Host.midlet.currentState);
        assertEquals(Arrays.asList("Submitted stocks 0-40, 40-80, 80-100"), Host.texts(popup));
        assertEquals("Home", Host.act(StyleSheet.okCommand).getTitle());
    }

    /** The entries after the five values run from the highest number down, and hold the row. */
    private static void assertSorted(List<String> texts, String row) {
        // The first five texts are the ones values() adds before the rows on both boards.
        List<String> rows = texts.subList(5, texts.size());
        assertTrue(rows.contains(row));
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.toString(), number(rows.get(i - 1)) >= number(rows.get(i)));
        }
    }

    private static int number(String row) {
        // The number is the text after the last space: bert 120 gives 120.
        return Integer.parseInt(row.substring(row.lastIndexOf(' ') + 1));
    }
}
