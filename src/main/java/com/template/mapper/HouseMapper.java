/*
 * MyBatis-Plus mapper for houses. On top of the BaseMapper CRUD it adds three custom queries: a
 * paged house list filtered by type and keyword, one house's details by id, and a room-type list.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.model.pojo.House;
import com.template.model.vo.HouseVo;
import com.template.model.vo.HousedetailsVo;
import com.template.model.vo.RoomTypeVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 房源表 Mapper 接口
 * </p>
 */
@Mapper
public interface HouseMapper extends BaseMapper<House> {
    IPage<HouseVo> getPage(Page<HouseVo> pagevo,int type,String keyWord);

    HousedetailsVo details(String houseId);

    List<RoomTypeVo> roomType();

}
