/*
 * House view holding the id, name and type.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class HouseVo {
    private String id;
    private String houseName;
    private Integer houseType;
}
