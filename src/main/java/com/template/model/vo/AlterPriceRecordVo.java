/*
 * Record of a price change for display: house type and name, set date, new and original prices, a
 * name and a date.
 */
package com.template.model.vo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AlterPriceRecordVo {
    private int houseType;
    private String houseName;
    private String setDate;
    private BigDecimal alterPrice;
    private BigDecimal originalPrice;
    private String name;
    private String date;

}
