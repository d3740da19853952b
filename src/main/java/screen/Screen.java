/*
 * Lifecycle contract for screens: ScreenManager calls create when a screen becomes current and
 * dispose when it is replaced.
 */
package screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Screen
{
    public abstract void create();
    public abstract void update();
    public abstract void render(SpriteBatch sb);
    public abstract void resize(int width, int height);
    public abstract void dispose();
    public abstract void pause();
    public abstract void resume();
}
