/*
 * Runs the game client as a chain of numbered requests. A command picks a state and parameters, a
 * ServerFetcher thread fills the shared string fields from the answer and calls a screen method,
 * and that method builds a new Form from those fields. stocks and entries hold the last lists
 * built, and commandAction turns their selection into the item number that goes to the server.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The prediction game. Each request sets currentState and url and starts a ServerFetcher, which
 * parses the game server's answer into the fields below and calls the screen method for the
 * state. Every screen is a Form whose lines are NamedItems drawn in the StyleSheet's styles.
 */
public class LoginMidlet extends MIDlet implements CommandListener, Controller {

    // Set and read by ServerFetcher
    String url;
    /**
     * The whole body of the last answer; lines and choices pull item1 to itemN out of it.
     */
    String in;
    int currentState;
    Parser parser = new Parser();
    String version, fbregistration, waplink, applink, screentype, popup, usercolor, weight,
            pdayweight, experience, facebook, position, date, listlength;
    String imageurl = "";
    boolean fl;
    /**
     * Paging state for submit: m to n is the window of stocks being sent, at most 40 wide, and fix
     * counts the windows after the first.
     */
    int ncnt, fix, attempt, m, n, gnt, end;

    /** The game server's address, from the Server-URL app property. */
    String server;
    /**
     * Stays empty until Register or Login is pressed, and goes into every request's url, so
     * earlier requests carry an empty user.
     */
    private String user = "";

    final Command register = new Command("Register", Command.SCREEN, 1);
    final Command login = new Command("Login", Command.SCREEN, 2);
    final Command refresh = new Command("Refresh", Command.SCREEN, 1);
    final Command myList = new Command("My list", Command.SCREEN, 2);
    final Command friends = new Command("Friends", Command.SCREEN, 3);
    final Command friendsBoard = new Command("Friends board", Command.SCREEN, 4);
    final Command levelBoard = new Command("Level board", Command.SCREEN, 5);
    final Command hotList = new Command("Hot list", Command.SCREEN, 6);
    final Command profile = new Command("Profile", Command.SCREEN, 7);
    final Command submit = new Command("Submit", Command.SCREEN, 8);
    final Command rise = new Command("Rise", Command.SCREEN, 9);
    final Command fall = new Command("Fall", Command.SCREEN, 10);
    final Command squareOff = new Command("Square off", Command.SCREEN, 11);
    final Command add = new Command("Add", Command.SCREEN, 1);
    final Command remove = new Command("Remove", Command.SCREEN, 1);
    final Command back = new Command("Back", Command.BACK, 1);
    final Command exit = new Command("Exit", Command.EXIT, 1);

    private Form loginForm;
    private Form home;
    private TextField name;
    private TextField password;
    /** The day's stocks on home, and the entries of my list or the hot list. */
    private ChoiceGroup stocks;
    private ChoiceGroup entries;
    /** Where the OK of the popup on display leads. */
    private Displayable next;

    /**
     * The StyleSheet hooks are set first because every screen's NamedItems look up styles and
     * mapped colours through them; state 11 then brings up the login form with the version data.
     */
    protected void startApp() {
        StyleSheet.midlet = this;
        StyleSheet.currentController = this;
        server = getAppProperty("Server-URL");
        request(11, "");
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * The value of a mapped resource is the app property Resource-<id>, in hexadecimal; an id
     * without one stays as it is.
     */
    public int lookup(int id) {
        // Long.parseLong with a cast lets an eight-digit ARGB value above 7fffffff through, which
        // Integer.parseInt would reject; 00ff00 gives 65280. A value that is not hexadecimal
        // throws NumberFormatException.
        String value = getAppProperty("Resource-" + id);
        return value == null ? id : (int) Long.parseLong(value, 16);
    }

    ServerFetcher request(int state, String parameters) {
        // Both fields are set before the fetcher starts because it reads them. parameters must
        // begin with & and go in as given: server S, state 1, user rita and &password=pw give
        // S?state=1&user=rita&password=pw.
        currentState = state;
        url = server + "?state=" + state + "&user=" + user + parameters;
        ServerFetcher fetcher = new ServerFetcher(this);
        fetcher.start();
        return fetcher;
    }

    public void commandAction(Command c, Displayable d) {
        // Selections are read before dispatch and made 1-based to match the item1..itemN tags.
        // With no list built yet, or an empty one where getSelectedIndex gives -1, the item sent
        // is 0.
        int stock = stocks == null ? 0 : stocks.getSelectedIndex() + 1;
        int entry = entries == null ? 0 : entries.getSelectedIndex() + 1;
        if (c == StyleSheet.okCommand) {
            show(next);
        } else if (c == back) {
            show(home);
        } else if (c == exit) {
            notifyDestroyed();
        } else if (c == register || c == login) {
            // The name field is read only here, so every later request runs as the user last typed
            // on the login form.
            user = name.getString();
            request(c == register ? 0 : 1, "&password=" + password.getString());
        } else if (c == refresh) {
            request(18, "");
        } else if (c == myList) {
            request(8, "");
        } else if (c == friends) {
            request(3, "");
        } else if (c == friendsBoard) {
            request(10, "");
        } else if (c == levelBoard) {
            request(2, "");
        } else if (c == hotList) {
            request(12, "");
        } else if (c == add) {
            request(4, "&item=" + entry);
        } else if (c == remove) {
            request(5, "&item=" + entry);
        } else if (c == rise) {
            request(6, "&item=" + stock);
        } else if (c == fall) {
            request(7, "&item=" + stock);
        } else if (c == squareOff) {
            request(19, "&item=" + stock);
        } else if (c == profile) {
            // The fetcher shows nothing for this state: home is shown when it ends.
            final ServerFetcher fetcher = request(9, "");
            // Joining on a separate thread keeps the command callback from blocking while the
            // fetch runs. home() then builds a fresh Form, so values the answer set, such as
            // imageurl, show up.
            new Thread() {
                public void run() {
                    try {
                        fetcher.join();
                    } catch (InterruptedException e) {
                    }
                    show(home());
                }
            }.start();
        } else if (c == submit) {
            // For 100 stocks, n is 40, fix is (100-1)/40 = 2 and state 20 starts the paged submit.
            // For 30 stocks, n is 30, fix is 0 and state 16 sends them in one request.
            ncnt = stocks.size();
            m = 0;
            n = Math.min(40, ncnt);
            attempt = 0;
            end = 0;
            fix = (ncnt - 1) / 40;
            request(ncnt > 40 ? 20 : 16, "&from=" + m + "&to=" + n);
        }
    }

    public void loginScreen() {
        loginForm = form("Login", "homescreen");
        line(loginForm, "browserinput", "Version: " + version);
        line(loginForm, "browserinput", "Registration: " + fbregistration);
        line(loginForm, "browserinput", "WAP: " + waplink);
        line(loginForm, "browserinput", "App: " + applink);
        // The user field is prefilled with the last name used, so after a failed login the name is
        // kept.
        name = new TextField("User", user, 32, TextField.ANY);
        password = new TextField("Password", "", 32, TextField.PASSWORD);
        loginForm.append(name);
        loginForm.append(password);
        loginForm.addCommand(register);
        loginForm.addCommand(login);
        loginForm.addCommand(exit);
        show(loginForm);
    }

    public void registerMessage() {
        popup(loginForm);
    }

    public void loginMessage() {
        // A screentype of login sends OK back to the login form; any other value builds home from
        // the values just parsed.
        popup("login".equals(screentype) ? loginForm : home());
    }

    public void refreshMessage() {
        // Home is rebuilt here so the new values appear, while message, messagerise, messagefall,
        // sqoff and successful return to the home already built.
        popup(home());
    }

    public void message() {
        popup(home);
    }

    public void messagerise() {
        popup(home);
    }

    public void messagefall() {
        popup(home);
    }

    public void sqoff() {
        popup(home);
    }

    public void successful() {
        popup(home);
    }

    public void taskscreen() {
        show(home);
    }

    /** Submits the next window of stocks, m to n. */
    public void unsuccessful() {
        // Uses m and n as they stand when this runs, so they must already name the next window.
        request(20, "&from=" + m + "&to=" + n);
    }

    public void myListScreen() {
        Form f = form("My list", "myform");
        value(f, "Color", usercolor);
        values(f);
        entries = choices(f);
        f.addCommand(remove);
        f.addCommand(back);
        show(f);
    }

    public void facebookFriend() {
        Form f = form("Friends", "myform");
        lines(f);
        f.addCommand(back);
        show(f);
    }

    public void facebookLeaderboard() {
        board("Friends board");
    }

    public void levelLeaderboard() {
        board("Level board");
    }

    public void highlist() {
        Form f = form("Hot list", "myform");
        values(f);
        entries = choices(f);
        f.addCommand(add);
        f.addCommand(back);
        show(f);
    }

    private void board(String title) {
        Form f = form(title, "myform");
        values(f);
        lines(f);
        f.addCommand(back);
        show(f);
    }

    /** Builds home from the values held and the day's stocks in the last answer. */
    private Form home() {
        // Rebuilding replaces both home and stocks, so commandAction reads selections from the new
        // list.
        home = form("Home", "myform");
        value(home, "Color", usercolor);
        value(home, "Previous day weight", pdayweight);
        values(home);
        value(home, "Picture", imageurl);
        stocks = choices(home);
        Command[] commands = {refresh, myList, friends, friendsBoard, levelBoard, hotList, profile,
                submit, rise, fall, squareOff, exit};
        for (int i = 0; i < commands.length; i++) {
            home.addCommand(commands[i]);
        }
        return home;
    }

    /** Shows the popup text, if any, with OK leading to then; else shows then itself. */
    private void popup(Displayable then) {
        next = then;
        // popup must be non-null here; an empty text skips the message Form and shows then at
        // once, with OK leading back through commandAction to next.
        if (popup.length() == 0) {
            show(then);
            return;
        }
        Form f = form("Message", "malert");
        line(f, "alertcontent", popup);
        f.addCommand(StyleSheet.okCommand);
        show(f);
    }

    private Form form(String title, String style) {
        Form f = new Form(title);
        // The parentless NamedItem stands for the screen. line takes StyleSheet.currentScreen as
        // each line's parent, and NamedItem wraps its text to currentForm's width, so form must
        // run before any line is added.
        StyleSheet.currentScreen = new NamedItem("form", style, title, null);
        StyleSheet.currentForm = f;
        f.setCommandListener(this);
        return f;
    }

    private void line(Form f, String style, String text) {
        f.append(new NamedItem("text", style, text, StyleSheet.currentScreen));
    }

    private void value(Form f, String label, String value) {
        line(f, "infotext", label + ": " + value);
    }

    private void values(Form f) {
        value(f, "Weight", weight);
        value(f, "Experience", experience);
        value(f, "Facebook", facebook);
        value(f, "Position", position);
        value(f, "Date", date);
    }

    /** The entries item1 to itemN of the last answer, N being listlength. */
    private void lines(Form f) {
        // listlength must be a decimal count, because Integer.parseInt throws on anything else, an
        // empty value included. It is parsed again on each pass.
        for (int i = 1; i <= Integer.parseInt(listlength); i++) {
            line(f, "menuitem", parser.extract(in, "item" + i));
        }
    }

    private ChoiceGroup choices(Form f) {
        ChoiceGroup group = new ChoiceGroup(null, Choice.EXCLUSIVE);
        for (int i = 1; i <= Integer.parseInt(listlength); i++) {
            group.append(parser.extract(in, "item" + i), null);
        }
        f.append(group);
        return group;
    }

    private void show(Displayable d) {
        Display.getDisplay(this).setCurrent(d);
    }
}
