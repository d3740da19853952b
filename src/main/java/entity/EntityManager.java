/*
 * Owns the player and a list of stars, and runs one game round. Each update advances every star,
 * then the player, then checks for hits, and in endless mode it adds one star every ten seconds. A
 * hit removes the star and costs a heart, and at zero hearts the manager switches to the matching
 * end screen. The heart count is static, so screens read it without holding a manager.
 */
package entity;

import camera.OrthoCamera;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.stardodge.AudioManager;
import com.jalnetor.stardodge.StarDodge;
import com.jalnetor.stardodge.TextureManager;

import screen.GameOverScreen;
import screen.LevelOverScreen;
import screen.ScreenManager;

public class EntityManager {
    private final Player player;
    private final Array<Entity> entities = new Array<Entity>();
    private long time;
    private Boolean level;
    private int lvlamt;
    /**
     * Shared by all instances; each constructor resets it to 3.
     */
    public static Integer heartcount;

    public EntityManager(int amount, OrthoCamera camera, Boolean levels) {
        player = new Player(new Vector2(240, 30),
                new Vector2(0, 0), camera, levels);
        for(int i = 0; i < amount; i++)
            addStar();
        heartcount = 3;
        // Deadline in milliseconds for the next extra star: with a construction time of t, the
        // first one arrives after t + 10000.
        time = System.currentTimeMillis() + 10000;
        level = levels;
        lvlamt = amount;
    }

    public void update() {
        for(Entity e : entities) {
            e.update();
        }
        player.update();
        checkCollisions();
        if(time < System.currentTimeMillis() && !level) {
            addStar();
            time = System.currentTimeMillis() + 10000;
        }

    }

    public void render(SpriteBatch sb) {
        for(Entity e : entities)
            e.render(sb);
        player.render(sb);
    }

    private void checkCollisions() {
        // getStars returns a new array, so removing a hit star from entities inside this loop does
        // not disturb the iteration.
        for(Star e : getStars()) {
            if(e.getBounds().overlaps(player.getBounds())) {
                entities.removeValue(e, false);
                loseHeart();
                AudioManager.HIT.play();
                // Checked after every hit; the level flag decides which end screen replaces this
                // one.
                if(gameOver()) {
                    if(level)
                        ScreenManager.setScreen(new LevelOverScreen());
                    else
                        ScreenManager.setScreen(new GameOverScreen());
                }
            }
        }
    }

    public void addEntity(Entity entity) { entities.add(entity); }

    public void addStar() {
        float x = MathUtils.random(1, StarDodge.WIDTH - TextureManager.STAR.getWidth() - 1);
        // Stars start between one and three screen heights above the bottom edge, so a batch
        // arrives staggered rather than all at once.
        float y = MathUtils.random(StarDodge.HEIGHT, StarDodge.HEIGHT * 3);
        // Both axes use the same speed, so a star with speed 3 moves 3 right and 3 down per update
        // until a wall flips its x.
        float speed = MathUtils.random(2 , 5);
        addEntity(new Star(new Vector2(x, y), new Vector2(speed, -speed)));
    }

    private Array<Star> getStars() {
        final Array<Star> ret = new Array<Star>();
        for(Entity e : entities) {
            if(e instanceof Star)
                ret.add((Star) e);
        }
        return ret;
    }

    public static void loseHeart() { heartcount--;}

    public static void gainHeart() { heartcount++;}
    public static Integer getHeartCount() { return heartcount; }

    public float playerX() { return player.getX(); }
    public float playerY() { return player.getY(); }

    public void resetPlayerPos() { player.pos = new Vector2(240, 30); }

    public void resetStars() {
        for(Star e : getStars())
            entities.removeValue(e, false);
        // Each reset grows the batch by three: a manager built with 10 respawns 13, then 16.
        lvlamt += 3;
        for(int i = 0; i < lvlamt; i++)
            addStar();
    }

    public void resetLevel() {
        resetPlayerPos();
        resetStars();
    }

    /**
     * Uses <= so the round also ends if hearts drop below zero.
     */
    public boolean gameOver() { return heartcount <= 0; }

}
