/**
 * Reads values out of the game server's answers, where each value stands between <tag> and
 * </tag>. A missing tag gives "".
 */
public class Parser {
    public String extract(String response, String tag) {
        return extractRaw(response, tag).trim();
    }

    public String extractRaw(String response, String tag) {
        int start = response.indexOf("<" + tag + ">");
        if (start < 0) {
            return "";
        }
        start += tag.length() + 2;
        int stop = response.indexOf("</" + tag + ">", start);
        return stop < 0 ? "" : response.substring(start, stop);
    }
}
