/*
 * House row with id, name and numeric type, plus the audit columns.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 房源
 */
@Data
public class House extends BaseEntity {
    private String id;
    private String houseName;
    private Integer houseType;
}
