package playback;

/** The player's listener on its renderers; their events go to the player's analytics. */
public class PlayerComponentListener implements render.VideoEventListener {
    public final Player player;

    public PlayerComponentListener(Player player) {
        this.player = player;
    }

    /** The player the listener serves. */
    public static class Player {
        public final analytics.AnalyticsCollector analyticsCollector;

        public Player(analytics.AnalyticsCollector analyticsCollector) {
            this.analyticsCollector = analyticsCollector;
        }
    }
}
