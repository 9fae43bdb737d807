/*
 * Calls the house, room number, price, repair admin and permission services directly, outside any
 * web request. The audit fill needs a bound request, so a mock one is bound before each test and
 * unbound after. The price test first creates an admin and acts as that admin, so the price rows
 * record that operator for the record search to filter by name.
 */
package com.template.services;

import com.repair.model.request.updateRepairAdminRequest;
import com.template.common.utils.AesUtils;
import com.template.model.enumModel.eStatu;
import com.template.model.pojo.House;
import com.template.model.pojo.HouseNumber;
import com.template.model.pojo.HousePrice;
import com.template.model.pojo.PermissionSetting;
import com.template.model.pojo.RepairAdmin;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlterPriceRecordVo;
import com.template.model.vo.HousedetailsVo;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The services as other parts of the program call them, on rows each test makes; every name and
 * house type carries this run's tag, so rows of earlier runs never match.
 */
@SpringBootTest
class ServiceLayerTest {

    @Autowired
    HouseService houseService;
    @Autowired
    HouseNumberService houseNumberService;
    @Autowired
    HousePriceService housePriceService;
    @Autowired
    RepairAdminService repairAdminService;
    @Autowired
    PermissionSettingService permissionSettingService;

    /**
     * Eight characters of a random UUID, appended to names and accounts.
     */
    final String tag = UUID.randomUUID().toString().substring(0, 8);
    /**
     * nextInt gives 0 to 999,999,999, so type lies in 1000 to 1,000,000,999 and type + 1 still
     * fits in an int. Because type never reaches 0, it cannot collide with the 0 that getPage
     * treats as no type filter.
     */
    final int type = 1000 + new Random().nextInt(1_000_000_000);

    /** The audit fill reads the request: writes run as a request of this admin (null: none). */
    private void actAs(String adminId) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (adminId != null) {
            // The header holds the AES-encrypted admin id, the same form that login returns as
            // userhead.
            request.addHeader("user_head", AesUtils.encrypt(adminId));
        }
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    @BeforeEach
    void bindRequest() {
        actAs(null);
    }

    @AfterEach
    void unbindRequest() {
        RequestContextHolder.resetRequestAttributes();
    }

    private House house(String name, int houseType) {
        House house = new House();
        house.setHouseName(name + tag);
        house.setHouseType(houseType);
        // save writes the generated id back into the object, and the tests then read it with
        // getId.
        houseService.save(house);
        return house;
    }

    private RepairAdmin admin(String username) {
        RepairAdmin admin = new RepairAdmin();
        // Each test creates at most one admin, because getRepairByAccount expects a single row per
        // account.
        admin.setAccount("acc-" + tag);
        admin.setPassword(AesUtils.encrypt("secret1"));
        admin.setUsername(username + tag);
        admin.setStatu(eStatu.Unfrozen.getValue());
        repairAdminService.insertRepairAdmin(admin);
        return admin;
    }

    @Test
    void houseListFiltersByTypeAndKeywordAndPages() {
        house("东区", type);
        house("西区", type);
        house("东区", type + 1);

        // Two of the three houses have this type.
        assertEquals(2, houseService.getPage(1, 10, type, null).getTotalCount());
        // Type 0 drops the type filter, so both 东区 houses match whatever their type.
        assertEquals(2, houseService.getPage(1, 10, 0, "东区" + tag).getTotalCount());
        // Both filters together leave only the 东区 house of this type.
        assertEquals(1, houseService.getPage(1, 10, type, "东区" + tag).getTotalCount());

        // A blank keyword counts as none. With page size 1, the two houses of this type give one
        // row, a total of 2 and 2 pages.
        PageUtils<?> firstPage = houseService.getPage(1, 1, type, " ");
        assertEquals(1, firstPage.getList().size());
        assertEquals(2, firstPage.getTotalCount());
        assertEquals(2, firstPage.getTotalPage());
    }

    @Test
    void detailsHoldRoomNumbersAndRoomTypesCountHouses() {
        House house = house("南区", type);
        // This second house makes the count for this type two in the roomType check.
        house("北区", type);
        for (String room : List.of("101", "102")) {
            HouseNumber number = new HouseNumber();
            number.setHouseId(house.getId());
            number.setRoomNumber(room);
            houseNumberService.save(number);
        }

        HousedetailsVo details = houseService.details(house.getId());
        assertEquals("南区" + tag, details.getHouseName());
        // Sorted before comparing, so the check does not depend on row order.
        assertEquals(List.of("101", "102"), details.getRoomNumbers().stream().sorted().toList());
        // An unknown id yields null rather than an empty view.
        assertNull(houseService.details("none-" + tag));
        // roomType returns one count per type, and the entry for this test's type counts both
        // houses.
        assertEquals(2, houseService.roomType().stream()
                .filter(roomType -> roomType.getHouseType() == type).findFirst().orElseThrow().getHouseCount());
    }

    @Test
    void priceRecordsFilterByOperatorAndHouse() {
        RepairAdmin operator = admin("操作员");
        // Rows saved from here on record this admin as creator, which the operator-name filter
        // below relies on.
        actAs(operator.getId());
        for (House house : List.of(house("东区", type), house("西区", type))) {
            HousePrice price = new HousePrice();
            price.setHouseId(house.getId());
            price.setOriginalPrice(new BigDecimal("1000.00"));
            price.setAlterPrice(new BigDecimal("1200.00"));
            price.setSetDate("2026-12-01");
            housePriceService.save(price);
        }

        // Filtering by the operator name alone finds both price rows.
        assertEquals(2, housePriceService.alterPriceRecord(null, null, null, null, "操作员" + tag, 1, 10).getTotalCount());
        // Type, house name, today's date and the set date together narrow the result to the 东区
        // row, and the empty operator name does not exclude it.
        List<AlterPriceRecordVo> records = housePriceService.alterPriceRecord(String.valueOf(type), "东区" + tag,
                LocalDate.now().toString(), "2026-12-01", "", 1, 10).getList();
        assertEquals(1, records.size());
        assertEquals("操作员" + tag, records.get(0).getName());
        // compareTo ignores scale, so 1200 matches the stored 1200.00, which equals() would
        // reject.
        assertEquals(0, new BigDecimal("1200").compareTo(records.get(0).getAlterPrice()));
        // With the last date argument one day after the set date, no row matches.
        assertEquals(0, housePriceService.alterPriceRecord("", "东区" + tag, null, "2026-12-02", null, 1, 10).getTotalCount());
    }

    @Test
    void repairAdminsAreInsertedFoundUpdatedAndDeleted() {
        RepairAdmin admin = admin("维修员");
        // The id filled in on insert is the one found by account.
        assertEquals(admin.getId(), repairAdminService.getRepairByAccount("acc-" + tag).getId());
        // An empty adminId is not applied, so the name match alone finds the admin.
        assertEquals(1, repairAdminService.queryPageList(1, 10, "", "维修员" + tag, null).getTotalCount());

        updateRepairAdminRequest request = new updateRepairAdminRequest();
        request.setId(admin.getId());
        request.setStatu(eStatu.Freeze.getValue());
        request.setHolidayStartsAt("2026-12-24");
        // Only statu and the holiday start are set, and exactly one row is updated; the username
        // check below shows the other columns unchanged.
        assertEquals(1, repairAdminService.updateRepairAdmin(request));
        RepairAdmin updated = repairAdminService.getRepairById(admin.getId());
        assertEquals(eStatu.Freeze.getValue(), updated.getStatu());
        assertEquals("维修员" + tag, updated.getUsername());
        // Exact id and holiday-start filters together still find the updated row.
        assertEquals(1, repairAdminService.queryPageList(1, 10, admin.getId(), null, "2026-12-24").getTotalCount());

        assertEquals(1, repairAdminService.deleteRepairAdminById(admin.getId()));
        // After deletion, the lookup by id returns null.
        assertNull(repairAdminService.getRepairById(admin.getId()));
    }

    @Test
    void permissionSettingIsLookedUpByAdmin() {
        PermissionSetting setting = new PermissionSetting();
        // The random type serves as an admin id unlikely to match rows from earlier runs.
        setting.setAdminId(type);
        permissionSettingService.save(setting);

        assertEquals(setting.getId(), permissionSettingService.getPermissionSetting(type).getId());
        // An admin id with no setting yields null.
        assertNull(permissionSettingService.getPermissionSetting(type + 1));
    }
}
