// Stand-in for the element type of AndroidX ViewCompat's private view-animator map.
package viewcompat;

public final class PropertyAnimator {
}
