package financing;

/**
 * Body of the special-financing pre-approval status answer of a cart. The app only passes it on
 * (through the retry and error decorators); no field of it is read yet.
 */
public class SpecialFinancingStatus {
}
