package presentation;

/**
 * The blocking progress the payment screens show over their content while a payment request
 * (such as the PayPal login) runs; the hosting screen implements it.
 */
public interface LoadingController {

    void show();

    void hide();

    boolean isShowing();
}
