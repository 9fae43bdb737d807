/*
 * MyBatis-Plus mapper for default house prices. It extends the BaseMapper CRUD with one paged
 * query of price-change records, filtered by type, house name, operating time, price time and
 * operator name.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.model.pojo.HousePrice;
import com.template.model.vo.AlterPriceRecordVo;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 房源默认费用表 Mapper 接口
 * </p>
 */
@Mapper
public interface HousePriceMapper extends BaseMapper<HousePrice> {

    IPage<AlterPriceRecordVo> alterPriceRecord(Page<AlterPriceRecordVo> pagevo, String type,
                                               String houseName,String operatingTime,String priceTime,String operatingName);

}
