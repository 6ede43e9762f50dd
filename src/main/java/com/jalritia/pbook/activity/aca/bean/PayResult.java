/*
 * Splits the raw result on ';' and keeps the values of resultStatus and result. Other parts, such
 * as memo, are ignored, and a null string leaves both fields null.
 */
package com.jalritia.pbook.activity.aca.bean;

/**
 * An Alipay result string, "resultStatus={9000};result={...};memo={...}", read for its status
 * and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with "result". In the other
            // order it would be read as result and, lacking the prefix "result={", give "".
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        int end = part.lastIndexOf("}");
        // Returns the text between "key={" and the last "}": for "result={ok}" the prefix has
        // length 8 and the "}" is at 10, giving "ok". A part without that shape gives "".
        return part.startsWith(prefix) && end >= prefix.length() ? part.substring(prefix.length(), end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
