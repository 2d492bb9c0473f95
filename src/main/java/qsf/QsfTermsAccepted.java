package qsf;

/**
 * Stored once the user accepts the terms of a quick special financing offer; its presence is the
 * whole record.
 */
public class QsfTermsAccepted {
}
