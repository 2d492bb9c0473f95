package viewmodels;

/**
 * What a view does when it is clicked; views hold one and call it on each click.
 */
public interface ClickDelegate {
    void onClick();
}
