/*
 * Room number row, linked to its house through houseId.
 */
package com.template.model.pojo;

import lombok.Data;

/**
 * 房源房号
 */
@Data
public class HouseNumber extends BaseEntity {
    private String id;
    private String houseId;
    private String roomNumber;
}
