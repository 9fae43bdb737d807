/*
 * Carries a list of AlterDto entries together with an admin id.
 */
package com.template.model.dto;

import lombok.Data;

import java.util.List;

@Data
public class AlterPriceDto {
    private List<AlterDto> alterDtoList;
    private int adminId;
}
