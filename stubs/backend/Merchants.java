// Stand-in for the app's back-end server, for local runs and tests (not part of the app).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Merchants an agent registered with their POS / MPOS terminals, real-name authentication and
 * bank cards.
 */
public class Merchants {
    /** One registered merchant with its terminal. */
    public static class Terminal {
        public String registerNo;
        /** "1" MPOS, "2" POS. */
        public String type;
        public String snCode;
        public String contacts;
        public String phone;
        public String accountName;
        /** "01" under review, "02" passed, "03" rejected. */
        public String auditStatus;
        /** "1" active (has traded), "0" not yet. */
        public String isActive;
        public String createTime;
    }

    /** One bank card of an agent. */
    public static class Card {
        public int id;
        public String cardNo;
        public String cardName;
        /** "c" credit, "d" debit. */
        public String category;
        public String reserveMobile;
    }

    static final Map<String, List<Terminal>> terminals = new ConcurrentHashMap<>();
    static final Map<String, List<Card>> cards = new ConcurrentHashMap<>();

    /** The agent's merchants, newest last. */
    public static List<Terminal> terminals(String agentNo) {
        return terminals.computeIfAbsent(agentNo, k -> new ArrayList<>());
    }

    public static List<Card> cards(String agentNo) {
        return cards.computeIfAbsent(agentNo, k -> new ArrayList<>());
    }

    static void register(BackendServer s) {
    }
}
