package analytics;

import base.Component;

/**
 * Stand-in for the analytics service's screen component (not rebuilt here): the screen shown now.
 */
public class ScreenService extends Component {
    public ScreenInfo currentScreen;

    public ScreenService(AnalyticsHost host) {
        super(host);
    }
}
