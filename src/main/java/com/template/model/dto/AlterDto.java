/*
 * One price change: house id, changed price and its set date.
 */
package com.template.model.dto;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 一条改价
 */
@Data
public class AlterDto {
    private String houseId;
    private BigDecimal alterPrice;
    private String setDate;
}
