package ads;

/**
 * Stand-in for the ad banner: a desktop has no ad service, so this only keeps whether the banner
 * is shown and prints each change.
 */
public class AdBanner {
    private boolean visible;

    public void setVisible(boolean visible) {
        if(this.visible != visible)
            System.out.println("ad banner " + (visible ? "shown" : "hidden"));
        this.visible = visible;
    }
}
