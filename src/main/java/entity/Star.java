package entity;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.stardodge.AudioManager;
import com.jalnetor.stardodge.StarDodge;
import com.jalnetor.stardodge.TextureManager;

public class Star extends Entity {

    public Star(Vector2 pos, Vector2 direction) {
        super(TextureManager.STAR, pos, direction);
    }

    @Override
    public void update() {
        pos.add(direction);
        // Once a star is fully below the screen, it re-enters at the top with a new x, one pixel
        // inside the walls, and scores one dodged star.
        if(pos.y <= -TextureManager.STAR.getHeight()) {
            float x = MathUtils.random(1, StarDodge.WIDTH - TextureManager.STAR.getWidth() - 1);
            pos.set(x, StarDodge.HEIGHT);
            AudioManager.POINT.play();
            StarDodge.scorePoint();
        }
        // Bounces off the side walls.
        if(pos.x <= 0 || pos.x >= StarDodge.WIDTH - TextureManager.STAR.getWidth())
            direction.x = -direction.x;
    }
}
