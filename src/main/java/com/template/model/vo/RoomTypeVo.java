/*
 * Number of houses counted for one house type.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class RoomTypeVo {
    private Integer houseType;
    private Integer houseCount;
}
