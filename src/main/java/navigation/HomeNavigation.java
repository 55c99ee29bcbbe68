package navigation;

/**
 * Marks the home screen, the screen that the favourite and observation pages belong to.
 */
public interface HomeNavigation {
}
