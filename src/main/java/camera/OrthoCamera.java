package camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.stardodge.StarDodge;

/**
 * Camera over the 480 by 800 world, y up with the origin at the bottom left, stretched over the
 * whole window.
 */
public class OrthoCamera extends OrthographicCamera {

    public void resize() {
        setToOrtho(false, StarDodge.WIDTH, StarDodge.HEIGHT);
    }

    /**
     * Turns window pixel coordinates, y down as Gdx.input gives them, into world coordinates.
     */
    public Vector2 unprojectCoordinates(float x, float y) {
        Vector3 world = unproject(new Vector3(x, y, 0));
        return new Vector2(world.x, world.y);
    }
}
