/*
 * Declares the house service: generic MyBatis-Plus CRUD over House, plus a paged listing filtered
 * by type and keyword, a detail lookup for one house, and the list of room types.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.House;
import com.template.model.result.PageUtils;
import com.template.model.vo.HouseVo;
import com.template.model.vo.HousedetailsVo;
import com.template.model.vo.RoomTypeVo;

import java.util.List;

public interface  HouseService extends IService<House> {


    /**
     * 查询房源列表
     */
    public PageUtils<HouseVo> getPage(int page, int size, int type, String keyWord);

    /**
     * 房源详情
     */
    public HousedetailsVo details(String houseId);

    /**
     * 获取房屋类型
     */
    public List<RoomTypeVo> roomType();

}
