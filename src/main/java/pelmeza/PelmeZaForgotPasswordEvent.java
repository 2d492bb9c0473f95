package pelmeza;

/**
 * Posted by the forgot-password module when its passive (speed buy) input is clicked.
 */
public class PelmeZaForgotPasswordEvent {
    public final int width;

    public PelmeZaForgotPasswordEvent(int width) {
        this.width = width;
    }
}
