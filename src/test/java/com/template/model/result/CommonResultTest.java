/*
 * Checks that CommonResult.errorMap puts the given map into data and takes its code, message and
 * success from the failure status.
 */
package com.template.model.result;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonResultTest {

    @Test
    void errorMapCarriesFailedStatusAndTheMap() {
        Map<String, String> errors = Collections.singletonMap("account", "账号不能为空");
        CommonResult result = CommonResult.errorMap(errors);
        // The status comes back as the text "500", while ResponseStatusEnum keeps it as the
        // Integer 500.
        assertEquals("500", result.getCode());
        assertEquals("操作失败", result.getMessage());
        assertEquals(false, result.getSuccess());
        assertEquals(errors, result.getData());
    }
}
