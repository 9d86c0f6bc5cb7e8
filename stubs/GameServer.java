/*
 * Stand-in for the game's server, for tests and tries on this machine; it is not the real server.
 * It answers the MIDlet's GET ?state=N&user=U&... requests on a loopback port with the tags that
 * ServerFetcher reads for state N, computed from a small in-memory table of players, the day's
 * stocks, each player's predictions and own list. Nothing is kept after it stops.
 *
 * Run: java stubs/GameServer.java PORT [STOCKS]   (STOCKS: the day's stock count, 45 by default)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GameServer {

    static class Player {
        final String name;
        final String password;
        int experience;
        /** Stock number to "rise" or "fall". */
        final Map<Integer, String> predictions = new TreeMap<>();
        final List<Integer> list = new ArrayList<>();
        final List<String> windows = new ArrayList<>();

        Player(String name, String password) {
            this.name = name;
            this.password = password;
        }

        /** 100, plus 10 for each prediction that today's change bears out, less 5 for each other. */
        int weight() {
            int weight = 100;
            for (Map.Entry<Integer, String> p : predictions.entrySet()) {
                weight += (change(p.getKey()) >= 0) == p.getValue().equals("rise") ? 10 : -5;
            }
            return weight;
        }
    }

    static final Map<String, Player> players = new LinkedHashMap<>();
    static int stockCount;

    public static void main(String[] args) throws IOException {
        stockCount = args.length > 1 ? Integer.parseInt(args[1]) : 45;
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", GameServer::handle);
        server.start();
        System.out.println("GameServer on " + server.getAddress() + " with " + stockCount + " stocks");
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        byte[] body;
        synchronized (players) {
            body = answer(q, host).getBytes(StandardCharsets.ISO_8859_1);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String answer(Map<String, String> q, String host) {
        int state = Integer.parseInt(q.getOrDefault("state", "-1"));
        String user = q.getOrDefault("user", "");
        Player me = players.get(user);
        StringBuilder a = new StringBuilder();
        if (state == 11) {
            tag(a, "version", "1.0");
            tag(a, "facebookregistration", host + "/register");
            tag(a, "wapdownloadlink", host + "/wap");
            tag(a, "applink", host + "/app");
            return tag(a, "screentype", "login");
        }
        if (state == 0) {
            tag(a, "screentype", "login");
            if (user.isEmpty()) {
                return tag(a, "popup", "Please enter a name");
            }
            if (me != null) {
                return tag(a, "popup", "The name " + user + " is taken");
            }
            players.put(user, new Player(user, q.getOrDefault("password", "")));
            return tag(a, "popup", "Registered " + user);
        }
        if (me == null || state == 1 && !me.password.equals(q.get("password"))) {
            tag(a, "screentype", "login");
            return tag(a, "popup", "Wrong name or password");
        }
        int item = Integer.parseInt(q.getOrDefault("item", "0"));
        switch (state) {
            case 1:
            case 18:
                values(a, me);
                tag(a, "popup", state == 18 ? "Refreshed: weight " + me.weight() : "");
                return stocks(a, me);
            case 9:
                values(a, me);
                tag(a, "imageurl", host + "/pictures/" + user + ".png");
                return stocks(a, me);
            case 8:
                values(a, me);
                List<String> mine = new ArrayList<>();
                for (int s : me.list) {
                    mine.add(stock(s));
                }
                return items(a, mine);
            case 12:
                values(a, me);
                List<String> hot = new ArrayList<>();
                for (int s : hotList()) {
                    hot.add(stock(s));
                }
                return items(a, hot);
            case 3:
                tag(a, "screentype", "friends");
                List<String> friends = new ArrayList<>(players.keySet());
                friends.remove(user);
                return items(a, friends);
            case 10:
            case 2:
                values(a, me);
                List<Player> board = new ArrayList<>(players.values());
                board.sort(Comparator.comparingInt((Player p) -> state == 10 ? p.weight() : p.experience).reversed());
                List<String> rows = new ArrayList<>();
                for (Player p : board) {
                    rows.add(p.name + " " + (state == 10 ? p.weight() : p.experience));
                }
                return items(a, rows);
            case 4:
                int added = hotList().get(item - 1);
                if (!me.list.contains(added)) {
                    me.list.add(added);
                }
                return tag(a, "popup", "Added " + name(added) + " to your list");
            case 5:
                return tag(a, "popup", "Removed " + name(me.list.remove(item - 1)) + " from your list");
            case 6:
            case 7:
                String way = state == 6 ? "rise" : "fall";
                me.predictions.put(item, way);
                me.experience++;
                return tag(a, "popup", "Predicted " + way + " for " + name(item));
            case 19:
                String was = me.predictions.remove(item);
                if (was == null) {
                    return tag(a, "popup", "No prediction on " + name(item) + " to square off");
                }
                me.experience++;
                return tag(a, "popup", "Squared off " + was + " on " + name(item));
            case 16:
            case 20:
                if (q.get("from").equals("0")) {
                    me.windows.clear();
                }
                me.windows.add(q.get("from") + "-" + q.get("to"));
                me.experience++;
                return tag(a, "popup", "Submitted stocks " + String.join(", ", me.windows));
            default:
                return tag(a, "popup", "Unknown state " + state);
        }
    }

    static void values(StringBuilder a, Player me) {
        List<Player> ranking = new ArrayList<>(players.values());
        ranking.sort(Comparator.comparingInt(Player::weight).reversed());
        tag(a, "screentype", "home");
        tag(a, "usergreencolor", me.weight() >= 100 ? "green" : "red");
        tag(a, "weight", "" + me.weight());
        tag(a, "previousdayweight", "100");
        tag(a, "experience", "" + me.experience);
        tag(a, "facebook", "not linked");
        tag(a, "position", "" + (ranking.indexOf(me) + 1));
        tag(a, "date", LocalDate.now().toString());
    }

    /** The day's stocks, each with the player's prediction if there is one. */
    static String stocks(StringBuilder a, Player me) {
        List<String> rows = new ArrayList<>();
        for (int s = 1; s <= stockCount; s++) {
            rows.add(stock(s) + (me.predictions.containsKey(s) ? " " + me.predictions.get(s) : ""));
        }
        return items(a, rows);
    }

    static String items(StringBuilder a, List<String> rows) {
        tag(a, "listlength", "" + rows.size());
        for (int i = 0; i < rows.size(); i++) {
            tag(a, "item" + (i + 1), rows.get(i));
        }
        return a.toString();
    }

    static String tag(StringBuilder a, String tag, String value) {
        return a.append('<').append(tag).append('>').append(value).append("</").append(tag).append('>').toString();
    }

    static String name(int stock) {
        return "STK" + stock;
    }

    /** Today's change of a stock in percent, from -10 to 10. */
    static int change(int stock) {
        return stock * 17 % 21 - 10;
    }

    static String stock(int stock) {
        return name(stock) + " " + (100 + stock * 37 % 250) + " " + (change(stock) >= 0 ? "+" : "") + change(stock) + "%";
    }

    /** The ten stocks that rose most today, the most first. */
    static List<Integer> hotList() {
        List<Integer> hot = new ArrayList<>();
        for (int s = 1; s <= stockCount; s++) {
            hot.add(s);
        }
        hot.sort(Comparator.comparingInt(GameServer::change).reversed());
        return hot.subList(0, Math.min(10, hot.size()));
    }
}
