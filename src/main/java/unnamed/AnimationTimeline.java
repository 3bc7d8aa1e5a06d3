/*
 * Callers pass the span from lastTime to time, so a timeline can fire the events whose times fall
 * inside it. alpha, blend and direction are passed through to the implementation.
 */
package unnamed;

/**
 * One timeline of a skeleton animation: draw applies what lies between two times of the
 * animation to the skeleton (events go to the given list), getFlags tells which property of the
 * skeleton it drives.
 */
public interface AnimationTimeline {
    int getFlags();

    void draw(MeshData skeleton, float lastTime, float time, ObjectArrayHolder events, float alpha, int blend,
            int direction);
}
