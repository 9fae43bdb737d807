/*
 * Price row of a house, holding the original price, the changed price and its set date, plus the
 * audit columns.
 */
package com.template.model.pojo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 房源默认费用及改价记录
 */
@Data
public class HousePrice extends BaseEntity {
    private String id;
    private String houseId;
    private BigDecimal originalPrice;
    private BigDecimal alterPrice;
    private String setDate;
}
