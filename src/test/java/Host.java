import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts, once per JVM, the game-server stand-in from stubs/ (100 stocks on the JAD's port, 30 on
 * the next one, 3000 on the one after) and the MIDlet headless in MicroEmulator, and drives the MIDlet's screens.
 */
class Host {
    static final int PORT = 8765;
    /** The app property that the LookupInt test resolves through the MIDlet. */
    static final String RESOURCE = "Resource-9: 00ff00";
    static LoginMidlet midlet;

    static synchronized LoginMidlet midlet() throws Exception {
        if (midlet == null) {
            server(PORT, 100);
            server(PORT + 1, 30);
            server(PORT + 2, 3000);
            File jad = new File("target/test.jad");
            try (FileWriter w = new FileWriter(jad)) {
                w.write(new String(Files.readAllBytes(Paths.get("LoginMidlet.jad")), "UTF-8") + RESOURCE + "\n");
            }
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--propertiesjad", jad.getPath(), "LoginMidlet"});
            midlet = (LoginMidlet) MIDletBridge.getCurrentMIDlet();
            long until = System.currentTimeMillis() + 20000;
            while (!(current() instanceof Form) && System.currentTimeMillis() < until) {
                Thread.sleep(50);
            }
        }
        return midlet;
    }

    private static void server(int port, int stocks) throws Exception {
        final Process p = new ProcessBuilder("java", "stubs/GameServer.java", "" + port, "" + stocks)
            .redirectErrorStream(true).redirectOutput(new File("target/gameserver-" + port + ".log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        long until = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() > until) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits until a screen other than before is on display, and returns it. */
    static Form after(Displayable before) throws InterruptedException {
        long until = System.currentTimeMillis() + 20000;
        while (current() == before && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        return (Form) current();
    }

    static Form act(Command c) throws InterruptedException {
        Displayable before = current();
        midlet.commandAction(c, before);
        return after(before);
    }

    /** The request of a state as startApp makes it, waiting for its screen. */
    static Form request(int state) throws InterruptedException {
        Displayable before = current();
        midlet.request(state, "");
        return after(before);
    }

    /** Each item's text: NamedItem lines, ChoiceGroup entries, TextField contents. */
    static List<String> texts(Form f) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < f.size(); i++) {
            Item item = f.get(i);
            if (item instanceof NamedItem) {
                texts.add(((NamedItem) item).text);
            } else if (item instanceof ChoiceGroup) {
                for (int j = 0; j < ((ChoiceGroup) item).size(); j++) {
                    texts.add(((ChoiceGroup) item).getString(j));
                }
            }
        }
        return texts;
    }

    static void fill(Form login, String user, String password) {
        ((TextField) login.get(login.size() - 2)).setString(user);
        ((TextField) login.get(login.size() - 1)).setString(password);
    }

    static ChoiceGroup choices(Form f) {
        for (int i = 0; i < f.size(); i++) {
            if (f.get(i) instanceof ChoiceGroup) {
                return (ChoiceGroup) f.get(i);
            }
        }
        return null;
    }

    /** Registers the user and logs in from a fresh login form; returns home. */
    static Form home(String user) throws Exception {
        midlet();
        fill(request(11), user, "pw");
        act(midlet.register);
        act(StyleSheet.okCommand);
        return act(midlet.login);
    }
}
