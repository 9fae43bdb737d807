/*
 * Contract for a response status: a numeric code, a message text and a success flag.
 */
package com.template.common.result;

public interface Code {
    Integer getStatus();

    String getMsg();

    Boolean getSuccess();
}
