package entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Anything drawn in the world: a texture at a position, moved by its direction on each update.
 */
public abstract class Entity {
    protected Texture texture;
    protected Vector2 pos, direction;

    public Entity(Texture texture, Vector2 pos, Vector2 direction) {
        this.texture = texture;
        this.pos = pos;
        this.direction = direction;
    }

    public abstract void update();

    public void render(SpriteBatch sb) {
        sb.draw(texture, pos.x, pos.y);
    }

    public Rectangle getBounds() {
        return new Rectangle(pos.x, pos.y, texture.getWidth(), texture.getHeight());
    }

    /**
     * Takes units per second and keeps the step for this frame.
     */
    public void setDirection(float x, float y) {
        direction.set(x, y).scl(Gdx.graphics.getDeltaTime());
    }
}
