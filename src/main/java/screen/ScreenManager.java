/*
 * Holds one current screen statically; setScreen disposes the old screen before creating the new
 * one, and a null argument fails.
 */
package screen;

public class ScreenManager
{

    private static Screen currentScreen;

    public static void setScreen(Screen screen)
    {
        if(currentScreen != null)
            currentScreen.dispose();
        currentScreen = screen;
        currentScreen.create();
    }

    public static Screen getCurrentScreen()
    {
        return currentScreen;
    }
}
