/*
 * Outcome of handling one bill: its id, a result flag, and returned and real fees.
 */
package com.template.model.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BillHandleResultDTO {
    private Long billId;

    private String resultFlag;

    private BigDecimal returnFee;

    private BigDecimal realFee;

}
