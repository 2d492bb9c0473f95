/*
 * Part of the replacement for the app's own backend (see ShopBackend): adding a credit card.
 * A stand-in for the payment provider's card form: its page (the form that the app's add-card web view
 * loads, with the script object `qPay` that the app starts and asks to tokenize, answering through
 * `rpc.response`), the one-time security token that the page's script gets for the typed card, the card
 * types with their installment choices, and the permanent token that the app has the security token
 * turned into; the cart then takes the card by its permanent token. A card typed into the app's own card form
 * is tokenized at once into a permanent token. Nothing is charged.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Cards {

    /** The card form's page (the setting add-credit-card-webview-url) and where its script sends the typed card. */
    static final String FORM_PATH = "/payments/add-card";
    static final String TOKENS_PATH = "/payments/card-tokens";
    /**
     * The card types: code, name, number prefixes, security code length, and the installment choices
     * (code and label) that the type offers.
     */
    private static final String[][][] TYPES = {
            {{"VI", "VISA", "4", "3"}, {"1", "One payment", "3", "3 installments", "6", "6 installments"}},
            {{"MC", "MASTERCARD", "51,52,53,54,55,2", "3"}, {"1", "One payment", "3", "3 installments", "6", "6 installments"}},
            {{"JC", "JCB", "35", "3"}, {"1", "One payment", "3", "3 installments"}},
            {{"AX", "AMEX", "34,37", "4"}, {"1", "One payment"}}};

    /** A card as the form's script typed it. */
    private static final class Card {
        final String number;
        final String month;
        final String year;
        final String typeCode;

        Card(String number, String month, String year, String typeCode) {
            this.number = number;
            this.month = month;
            this.year = year;
            this.typeCode = typeCode;
        }
    }

    private final Map<String, Card> securityTokens = new ConcurrentHashMap<>();
    private final Map<String, Card> permanentTokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextToken = new AtomicInteger(1);

    /** The card types (all, or the one of the given code) as the app's CreditCardTypeDto reads them. */
    JsonArray types(String code) {
        JsonArray list = new JsonArray();
        for (String[][] type : TYPES) {
            if (code != null && !type[0][0].equalsIgnoreCase(code)) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("code", type[0][0]);
            json.addProperty("description", type[0][1]);
            json.addProperty("cvvLength", Integer.parseInt(type[0][3]));
            json.addProperty("length", type[0][0].equals("AX") ? 15 : 16);
            json.addProperty("cvvRequired", true);
            json.addProperty("luhnCheckRequired", true);
            JsonArray installments = new JsonArray();
            for (int i = 0; i < type[1].length; i += 2) {
                JsonObject installment = new JsonObject();
                installment.addProperty("code", type[1][i]);
                installment.addProperty("description", type[1][i + 1]);
                installments.add(installment);
            }
            json.add("installments", installments);
            list.add(json);
        }
        return list;
    }

    /**
     * The one-time security token for a typed card (what the form's script asks for before it reports
     * the card to the app), with the card's type code and name; a number that isn't a card's (its
     * length, its check digit, a type that isn't taken), a wrong expiry or security code is refused.
     */
    JsonObject securityToken(JsonObject request) {
        String number = text(request, "cardNumber").replaceAll("[^0-9]", "");
        String month = text(request, "expirationMonth");
        String year = text(request, "expirationYear");
        String[][] type = typeOf(number);
        if (type == null || number.length() < 13 || number.length() > 19 || !luhn(number)) {
            throw new IllegalArgumentException("The card number is not valid");
        }
        if (!month.matches("0[1-9]|1[0-2]") || !year.matches("[0-9]{2}")) {
            throw new IllegalArgumentException("The expiry date is not valid");
        }
        if (!text(request, "securityCode").matches("[0-9]{" + type[0][3] + "}")) {
            throw new IllegalArgumentException("The security code is not valid");
        }
        String token = "ST" + nextToken.getAndIncrement();
        securityTokens.put(token, new Card(number, month, year, type[0][0]));
        JsonObject json = new JsonObject();
        json.addProperty("securityValue", token);
        json.addProperty("typeCode", type[0][0]);
        json.addProperty("paymentMethodText", type[0][1]);
        return json;
    }

    /**
     * Turns a security token into a permanent one (the app's convertToPermanentToken, its
     * TokenizationSessionDetailsDto): the card masked, its expiry, type, holder and the installment
     * chosen, which must be one its type offers. A security token is used once.
     */
    JsonObject permanentToken(JsonObject request) {
        Card card = securityTokens.remove(text(request, "securityValue"));
        if (card == null) {
            throw new IllegalArgumentException("The card's security token is not valid");
        }
        String installment = text(request, "installmentCode");
        if (!installment.isEmpty() && !offers(card.typeCode, installment)) {
            throw new IllegalArgumentException("The card doesn't offer the installments " + installment);
        }
        String token = "PT" + nextToken.getAndIncrement();
        permanentTokens.put(token, card);
        JsonObject details = new JsonObject();
        details.addProperty("token", token);
        details.addProperty("maskedPan", "*".repeat(card.number.length() - 4) + card.number.substring(card.number.length() - 4));
        details.addProperty("expiry", card.month + "/" + card.year);
        details.addProperty("cardType", card.typeCode);
        details.addProperty("holderName", text(request, "cardHolderName"));
        details.addProperty("holderDateOfBirth", text(request, "dateOfBirth"));
        // the security code stays with the provider: the cart gets a token for it
        details.addProperty("securityValueToken", "SC" + nextToken.getAndIncrement());
        details.addProperty("installmentCode", installment);
        JsonObject json = new JsonObject();
        json.addProperty("cancelled", false);
        json.addProperty("validated", true);
        json.add("card", details);
        return json;
    }

    /**
     * A card that the app's own card form sends (its tokenize call: the number as paymentMethodText, the
     * security code as securityValue, the expiry as paymentInfo), checked as the card form's card is and turned into a
     * permanent token at once (the cart takes the card by it), with a token for its security code and the card's type,
     * last four digits and expiry.
     */
    JsonObject tokenize(JsonObject request) {
        JsonObject info = request != null && request.has("paymentInfo") && request.get("paymentInfo").isJsonObject()
                ? request.getAsJsonObject("paymentInfo") : null;
        String year = text(info, "expirationYear");
        JsonObject typed = new JsonObject();
        typed.addProperty("cardNumber", text(request, "paymentMethodText"));
        typed.addProperty("expirationMonth", text(info, "expirationMonth"));
        typed.addProperty("expirationYear", year.length() == 4 && year.startsWith("20") ? year.substring(2) : year);
        typed.addProperty("securityCode", text(request, "securityValue"));
        Card card = securityTokens.remove(securityToken(typed).get("securityValue").getAsString());
        String token = "PT" + nextToken.getAndIncrement();
        permanentTokens.put(token, card);
        JsonObject summary = new JsonObject();
        summary.addProperty("typeCode", card.typeCode);
        summary.addProperty("lastFourNumber", card.number.substring(card.number.length() - 4));
        summary.addProperty("expirationMonth", card.month);
        summary.addProperty("expirationYear", "20" + card.year);
        JsonObject json = new JsonObject();
        json.addProperty("paymentMethodToken", token);
        json.addProperty("securityValueToken", "SC" + nextToken.getAndIncrement());
        json.add("paymentInfo", summary);
        return json;
    }

    /** The number of the card that a permanent token stands for, or null. */
    String number(String permanentToken) {
        Card card = permanentToken == null ? null : permanentTokens.get(permanentToken);
        return card == null ? null : card.number;
    }

    /** The card form's page: its fields, and the script object that the app drives. */
    String formPage() {
        return "<html><head><title>Add a card</title><script>\n"
                + "var rpc = {response: function (data) {}};\n"
                + "var qPay = {\n"
                + "  types: [],\n"
                + "  initForm: function (params) {\n"
                + "    qPay.types = params.creditCardTypes;\n"
                + "    document.getElementById('types').textContent = qPay.types.map(function (t) { return t.description; }).join(', ');\n"
                + "  },\n"
                + "  value: function (id) { return document.getElementById(id).value.trim(); },\n"
                + "  tokenize: function () {\n"
                + "    var card = {cardNumber: qPay.value('number'), expirationMonth: qPay.value('month'), expirationYear: qPay.value('year'),\n"
                + "        securityCode: qPay.value('cvv')};\n"
                + "    var holder = qPay.value('holder');\n"
                + "    if (!card.cardNumber || !card.expirationMonth || !card.expirationYear || !card.securityCode || !holder) {\n"
                + "      rpc.response({event: 'tokenize.validate', response: {isFormValid: false, errMsg: 'Fill in every field'}});\n"
                + "      return;\n"
                + "    }\n"
                + "    var request = new XMLHttpRequest();\n"
                + "    request.open('POST', '" + TOKENS_PATH + "');\n"
                + "    request.setRequestHeader('Content-Type', 'application/json');\n"
                + "    request.onload = function () {\n"
                + "      var answer = JSON.parse(request.responseText);\n"
                + "      if (request.status != 200) {\n"
                + "        rpc.response({event: 'tokenize.validate', response: {isFormValid: false, errMsg: answer.message}});\n"
                + "        return;\n"
                + "      }\n"
                + "      rpc.response({event: 'tokenize.session', response: {data: {\n"
                + "        paymentInfo: {expirationMonth: card.expirationMonth, expirationYear: card.expirationYear, typeCode: answer.typeCode},\n"
                + "        cardHolderName: holder, securityValue: answer.securityValue, installmentCode: qPay.value('installments'),\n"
                + "        dateOfBirth: qPay.value('birthday'), paymentMethodText: answer.paymentMethodText}}});\n"
                + "    };\n"
                + "    request.send(JSON.stringify(card));\n"
                + "  }\n"
                + "};\n"
                + "</script></head><body><h1>Add a card</h1><p>Cards taken: <span id=\"types\"></span></p>"
                + "<input id=\"number\" placeholder=\"Card number\"><input id=\"month\" placeholder=\"MM\"><input id=\"year\" placeholder=\"YY\">"
                + "<input id=\"cvv\" placeholder=\"Security code\"><input id=\"holder\" placeholder=\"Name on the card\">"
                + "<input id=\"birthday\" placeholder=\"Birthday (MMDD)\"><input id=\"installments\" placeholder=\"Installments\" value=\"1\">"
                + "</body></html>";
    }

    private static boolean offers(String typeCode, String installment) {
        return installmentLabel(typeCode, installment) != null;
    }

    /** The label of an installment choice that the card type (by its code or name) offers, or null. */
    static String installmentLabel(String type, String installment) {
        for (String[][] choices : TYPES) {
            for (int i = 0; (choices[0][0].equals(type) || choices[0][1].equals(type)) && i < choices[1].length; i += 2) {
                if (choices[1][i].equals(installment)) {
                    return choices[1][i + 1];
                }
            }
        }
        return null;
    }

    private static String[][] typeOf(String number) {
        for (String[][] type : TYPES) {
            for (String prefix : type[0][2].split(",")) {
                if (number.startsWith(prefix)) {
                    return type;
                }
            }
        }
        return null;
    }

    /** The card number's check digit (Luhn). */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private static String text(JsonObject json, String name) {
        return json == null || !json.has(name) || json.get(name).isJsonNull() ? "" : json.get(name).getAsString().trim();
    }
}
