/*
 * Turns an HTTP error from the network layer into a typed exception, or into null when no mapping
 * applies. mapError branches on the status. A 400 has its body code parsed into an ApiErrorInfo
 * and matched against a fixed set of code strings, a 409 goes to mapConflictError, and every other
 * status yields null. The conflict mapping depends on the injected EnabledCheck, so the same 409
 * maps differently when that check is off. Callers must treat null as "no specific exception" and
 * fall back themselves.
 */
package checkout.errors;

import java.net.HttpURLConnection;

import com.evtetra.common.model.dto.GenericError;

import errorcodes.Error11003Exception;
import errorcodes.Error11004Exception;
import errorcodes.Error11005Exception;
import errorcodes.Error11006Exception;
import errorcodes.Error11007Exception;
import errorcodes.Error11009Exception;
import errorcodes.Error11010Exception;
import errorcodes.Error11011Exception;
import errorcodes.Error11012Exception;
import errorcodes.Error11013Exception;
import errorcodes.Error11014Exception;
import errorcodes.Error11015Exception;
import errorcodes.Error11017Exception;
import errorcodes.Error11018Exception;
import errorcodes.Error70017Exception;

import apierrors.ApiErrorInfo;

import network.error.HttpErrorException;

import com.evtetra.cms.EnabledCheck;

import checkout.errors2.ScoringComplianceNotEligibleException;

public class ErrorMapper {

    /**
     * Read on every 409; only while it reports enabled does code 90002 become a typed exception.
     */
    private final EnabledCheck config;

    public ErrorMapper(EnabledCheck config) {
        this.config = config;
    }

    public Throwable mapError(HttpErrorException exception) {
        Throwable error = null;

        int statusCode = exception.getStatusCode();

        // Statuses other than 400 and 409 skip both branches and return the initial null.
        if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {

            GenericError genericError = exception.getError();
            String errorCode = genericError.getCode();
            String errorMessage = genericError.getMessage();

            // Built before the switch; a 400 whose code is missing or not numeric matches no case,
            // so it returns null here.
            ApiErrorInfo errorInfo;
            try {
                errorInfo = createErrorInfo(errorCode, errorMessage);
            } catch (NumberFormatException e) {
                return null;
            }
            // Mark as BadRequest errors
            switch (errorCode) {
                // Cases compare the raw string, so a code that parses but is written differently,
                // such as "011006", passes createErrorInfo yet matches nothing; a numeric code
                // outside the list, such as "12345", also falls to default and returns null.
                case "11006":
                    error = Error11006Exception.from(errorInfo);
                    break;
                case "11007":
                    error = Error11007Exception.from(errorInfo);
                    break;
                case "11009":
                    error = Error11009Exception.from(errorInfo);
                    break;
                case "11010":
                    error = Error11010Exception.from(errorInfo);
                    break;
                case "11015":
                    error = Error11015Exception.from(errorInfo);
                    break;
                case "11012":
                    error = Error11012Exception.from(errorInfo);
                    break;
                case "11011":
                    error = Error11011Exception.from(errorInfo);
                    break;
                case "11013":
                    error = Error11013Exception.from(errorInfo);
                    break;
                case "11017":
                    error = Error11017Exception.from(errorInfo);
                    break;
                case "11018":
                    error = Error11018Exception.from(errorInfo);
                    break;
                case "11003":
                    error = Error11003Exception.from(errorInfo);
                    break;
                case "11005":
                    error = Error11005Exception.from(errorInfo);
                    break;
                case "11014":
                    error = Error11014Exception.from(errorInfo);
                    break;
                case "11004":
                    error = Error11004Exception.from(errorInfo);
                    break;
                // Unlike the other cases, this exception is built from the raw code and message
                // strings rather than from the parsed ApiErrorInfo.
                case "70017":
                    error = new Error70017Exception(errorCode, errorMessage);
                    break;
                default:
                    break;
            }
        } else if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
            error = mapConflictError(exception);
        }
        return error;
    }

    private Throwable mapConflictError(HttpErrorException exception) {
        Throwable error = null;
        GenericError genericError = exception.getError();
        String errorCode = genericError.getCode();

        // Putting the literal first keeps a null code from throwing; while the check is disabled,
        // every 409 maps to null.
        if (config.isEnabled() && "90002".equals(errorCode)) {
            error = new ScoringComplianceNotEligibleException(errorCode);
        }

        return error;
    }

    private ApiErrorInfo createErrorInfo(String errorCode, String errorMessage) {
        int jsonErrorCode;
        // Integer.valueOf throws NumberFormatException for a null, empty or non-numeric code,
        // which mapError catches; "11006" becomes 11006.
        jsonErrorCode = Integer.valueOf(errorCode);
        return new ApiErrorInfo(jsonErrorCode, errorMessage);
    }
}
