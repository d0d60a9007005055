/*
 * Holds the values of a contract-clauses form as a mutable bean: ship particulars, ports and
 * voyage, loading and completion dates, deposit and demurrage terms, goods and freight terms,
 * payee details, contact fields for both parties, and a list of nested ShipPrice entries that each
 * carry their own goods and freight values. Nearly every value is kept as a String exactly as
 * supplied, so nothing here parses, converts units or validates; only depositPayTime is a
 * LocalDate. Callers fill it through setters in any order, since no method here depends on another
 * having run first. equals, hashCode and toString each walk the same 47 fields in declaration
 * order, so two forms are equal only when every field matches, including the list and each of its
 * entries in order.
 */
package com.ralderia.contract.model.dto;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 合同弹出框实体类
 */
public class ContractClausesFormDTO {
    /**
     * 船舶名称
     */
    private String shipName;

    /**
     * 载重吨
     */
    private String deadWeight;

    /**
     * 船舶尺寸（长*宽*高）
     */
    private String shipLengthHeightWidth;

    /**
     * 登记港
     */
    private String registerPort;

    /**
     * 总吨
     */
    private String ton;

    /**
     * 满载吃水
     */
    private String heavyDraft;

    /**
     * 建造时间
     */
    private String buildTime;

    /**
     * 货舱总容积
     */
    private String hatchVolume;

    /**
     * 轻载吃水
     */
    private String lightDraft;

    /**
     * 航次
     */
    private String voyage;

    /**
     * 固定吊杆数量
     */
    private String derrickNumber;

    /**
     * 货舱数量
     */
    private String hatchCount;

    /**
     * 起运港
     */
    private String startPort;

    /**
     * 目的港
     */
    private String endPort;

    /**
     * 运费计算单位
     */
    private String calcUnit;

    /**
     * 计划装货期
     */
    private String planLoadingDate;

    /**
     * 希望完工日期
     */
    private String arrivalDate;

    /**
     * 定金
     */
    private String deposit;

    /**
     * 按约支付时间
     */
    private LocalDate depositPayTime;

    /**
     * 滞期费率
     */
    private String demurrageRate;

    /**
     * 货物名称
     */
    private String goodsName;

    /**
     * 货物重量
     */
    private String goodsWeight;

    /**
     * 货物数量
     */
    private String quantity;

    /**
     * 货物包装
     */
    private String pack;

    /**
     * 货物堆积体积
     */
    private String bulkVolume;

    /**
     * 货物运费单价
     */
    private String freightRate;

    /**
     * 货物发票类型
     */
    private String invoiceType;

    /**
     * 货物开舱时间
     */
    private String loadGoodsTime;

    /**
     * 货物封舱时间
     */
    private String unLoadGoodsTime;

    /**
     * 装货港装货设备
     */
    private String loadPortInstallation;

    /**
     * 卸货港装货设备
     */
    private String unPortCargo;

    /**
     * 完工买家确认日
     */
    private String endFinishDay;

    /**
     * 收款人姓名
     */
    private String payeeName;

    /**
     * 银行账户
     */
    private String payeeBankAccount;

    /**
     * 帐号
     */
    private String payeeAccount;

    /**
     * 卖家传真号(主要用于船舶的租赁、管理),传真号(用于委托混装)
     */
    private String leaseeFaxno;

    /**
     * 卖家电 子邮箱(主要用于船舶的租赁、管理),电子邮箱(用于委托混装)
     */
    private String leaseeEmail;

    /**
     * 买家传真号(主要用于船舶的租赁、管理),传真号(用于委托混装)
     */
    private String leaserFaxno;

    /**
     * 买家电 子邮箱(主要用于船舶的租赁、管理),电子邮箱(用于委托混装)
     */
    private String leaserEmail;

    /**
     * 卖家微信/QQ账号姓名
     */
    private String leaseeWechatName;

    /**
     * 卖家微信/QQ号码
     */
    private String leaseeWechatID;

    /**
     * 买家微信/QQ账号姓名
     */
    private String leaserWechatName;

    /**
     * 买家微信/QQ号码
     */
    private String leaserWechatID;

    /**
     * 卖家联系人及电话(包括邮箱和微信,QQ联系)
     */
    private String leaseeContact;

    /**
     * 买家联系人及电话(包括邮箱和微信,QQ联系)
     */
    private String leaserContact;

    /**
     * 最迟货物滞期时间
     */
    private String longestDemurrage;

    /**
     * 多船单
     */
    private List<ShipPrice> shipPriceList = new ArrayList<>();

    /**
     * Every field except shipPriceList starts as null, so this and the other getters return null
     * until the matching setter has been called.
     */
    public String getShipName() {
        return shipName;
    }

    /**
     * Held as text, so a value such as "5000" is never checked to be numeric; code that computes
     * with it must parse it and handle null or non-numeric text itself.
     */
    public String getDeadWeight() {
        return deadWeight;
    }

    /**
     * All three dimensions live in one string; nothing here splits it, so the separator and the
     * order of the parts are whatever the setter received.
     */
    public String getShipLengthHeightWidth() {
        return shipLengthHeightWidth;
    }

    public String getRegisterPort() {
        return registerPort;
    }

    /**
     * Compared in equals as an exact string, so "500" and "500.0" count as different tonnages even
     * though they are numerically the same.
     */
    public String getTon() {
        return ton;
    }

    /**
     * Stored independently of lightDraft; nothing in this class checks that the two drafts are
     * consistent with each other.
     */
    public String getHeavyDraft() {
        return heavyDraft;
    }

    /**
     * Unlike depositPayTime this is a plain string, so a bare year and a full date are both
     * accepted and no format is enforced.
     */
    public String getBuildTime() {
        return buildTime;
    }

    public String getHatchVolume() {
        return hatchVolume;
    }

    /**
     * A null here and a null in another form still compare equal, because the null-safe check in
     * equals treats two nulls as a match.
     */
    public String getLightDraft() {
        return lightDraft;
    }

    public String getVoyage() {
        return voyage;
    }

    /**
     * A count held as text; arithmetic on it needs parsing first, and null matches only null in
     * equals.
     */
    public String getDerrickNumber() {
        return derrickNumber;
    }

    public String getHatchCount() {
        return hatchCount;
    }

    /**
     * Nothing here checks that startPort and endPort differ or name real ports.
     */
    public String getStartPort() {
        return startPort;
    }

    public String getEndPort() {
        return endPort;
    }

    /**
     * Kept beside freightRate, but no method in this class combines the two into an amount.
     */
    public String getCalcUnit() {
        return calcUnit;
    }

    /**
     * A string, so ordering this against arrivalDate needs parsing by the caller; equals compares
     * the text only.
     */
    public String getPlanLoadingDate() {
        return planLoadingDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    /**
     * The deposit amount stays text; no currency, scale or rounding is applied.
     */
    public String getDeposit() {
        return deposit;
    }

    /**
     * The only typed date in the form; LocalDate is immutable, so handing out this reference does
     * not let callers alter the stored date.
     */
    public LocalDate getDepositPayTime() {
        return depositPayTime;
    }

    public String getDemurrageRate() {
        return demurrageRate;
    }

    /**
     * This form-level goods value is separate from the goodsName inside each ShipPrice; nothing in
     * this class keeps them in step or copies one into the other.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPack() {
        return pack;
    }

    /**
     * A string, so units travel inside the text, if at all.
     */
    public String getBulkVolume() {
        return bulkVolume;
    }

    /**
     * Held as text; two rates that differ only in trailing zeros or spacing make equals return
     * false.
     */
    public String getFreightRate() {
        return freightRate;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Kept as a string, so no check that this comes before unLoadGoodsTime.
     */
    public String getLoadGoodsTime() {
        return loadGoodsTime;
    }

    public String getUnLoadGoodsTime() {
        return unLoadGoodsTime;
    }

    public String getLoadPortInstallation() {
        return loadPortInstallation;
    }

    public String getUnPortCargo() {
        return unPortCargo;
    }

    public String getEndFinishDay() {
        return endFinishDay;
    }

    /**
     * The payee getters return the stored text unchanged; these values also appear verbatim in
     * toString.
     */
    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    /**
     * The leasee and leaser contact fields are independent strings; no format check for fax
     * numbers or email addresses happens here.
     */
    public String getLeaseeFaxno() {
        return leaseeFaxno;
    }

    public String getLeaseeEmail() {
        return leaseeEmail;
    }

    public String getLeaserFaxno() {
        return leaserFaxno;
    }

    public String getLeaserEmail() {
        return leaserEmail;
    }

    public String getLeaseeWechatName() {
        return leaseeWechatName;
    }

    public String getLeaseeWechatID() {
        return leaseeWechatID;
    }

    public String getLeaserWechatName() {
        return leaserWechatName;
    }

    public String getLeaserWechatID() {
        return leaserWechatID;
    }

    /**
     * Free-form contact text held separately from the email, fax and chat fields, with no
     * cross-checking between them.
     */
    public String getLeaseeContact() {
        return leaseeContact;
    }

    public String getLeaserContact() {
        return leaserContact;
    }

    /**
     * The form-level value; each ShipPrice entry carries its own longestDemurrage as well.
     */
    public String getLongestDemurrage() {
        return longestDemurrage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this form and therefore its equals, hashCode and toString; on a fresh instance it is
     * an empty ArrayList, and it only becomes null if setShipPriceList(null) is called.
     */
    public List<ShipPrice> getShipPriceList() {
        return shipPriceList;
    }

    /**
     * The setters store the argument without checks, so null, blank or untrimmed text is kept as
     * given.
     */
    public void setShipName(final String shipName) {
        this.shipName = shipName;
    }

    /**
     * Any text is accepted, including non-numeric values; parsing is left to whoever reads it.
     */
    public void setDeadWeight(final String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public void setShipLengthHeightWidth(final String shipLengthHeightWidth) {
        this.shipLengthHeightWidth = shipLengthHeightWidth;
    }

    public void setRegisterPort(final String registerPort) {
        this.registerPort = registerPort;
    }

    public void setTon(final String ton) {
        this.ton = ton;
    }

    public void setHeavyDraft(final String heavyDraft) {
        this.heavyDraft = heavyDraft;
    }

    public void setBuildTime(final String buildTime) {
        this.buildTime = buildTime;
    }

    public void setHatchVolume(final String hatchVolume) {
        this.hatchVolume = hatchVolume;
    }

    public void setLightDraft(final String lightDraft) {
        this.lightDraft = lightDraft;
    }

    public void setVoyage(final String voyage) {
        this.voyage = voyage;
    }

    public void setDerrickNumber(final String derrickNumber) {
        this.derrickNumber = derrickNumber;
    }

    public void setHatchCount(final String hatchCount) {
        this.hatchCount = hatchCount;
    }

    public void setStartPort(final String startPort) {
        this.startPort = startPort;
    }

    public void setEndPort(final String endPort) {
        this.endPort = endPort;
    }

    public void setCalcUnit(final String calcUnit) {
        this.calcUnit = calcUnit;
    }

    /**
     * No date format is enforced; the value is compared and printed as the raw string.
     */
    public void setPlanLoadingDate(final String planLoadingDate) {
        this.planLoadingDate = planLoadingDate;
    }

    public void setArrivalDate(final String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setDeposit(final String deposit) {
        this.deposit = deposit;
    }

    /**
     * Passing null clears the date; toString then prints "null" for it and hashCode uses 43 in its
     * place.
     */
    public void setDepositPayTime(final LocalDate depositPayTime) {
        this.depositPayTime = depositPayTime;
    }

    public void setDemurrageRate(final String demurrageRate) {
        this.demurrageRate = demurrageRate;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsWeight(final String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setQuantity(final String quantity) {
        this.quantity = quantity;
    }

    public void setPack(final String pack) {
        this.pack = pack;
    }

    public void setBulkVolume(final String bulkVolume) {
        this.bulkVolume = bulkVolume;
    }

    /**
     * The rate is stored as text exactly as passed, so later equality depends on identical
     * formatting.
     */
    public void setFreightRate(final String freightRate) {
        this.freightRate = freightRate;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLoadGoodsTime(final String loadGoodsTime) {
        this.loadGoodsTime = loadGoodsTime;
    }

    public void setUnLoadGoodsTime(final String unLoadGoodsTime) {
        this.unLoadGoodsTime = unLoadGoodsTime;
    }

    public void setLoadPortInstallation(final String loadPortInstallation) {
        this.loadPortInstallation = loadPortInstallation;
    }

    public void setUnPortCargo(final String unPortCargo) {
        this.unPortCargo = unPortCargo;
    }

    public void setEndFinishDay(final String endFinishDay) {
        this.endFinishDay = endFinishDay;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * Stored without masking or validation; the same text shows up in toString output.
     */
    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeAccount(final String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setLeaseeFaxno(final String leaseeFaxno) {
        this.leaseeFaxno = leaseeFaxno;
    }

    public void setLeaseeEmail(final String leaseeEmail) {
        this.leaseeEmail = leaseeEmail;
    }

    public void setLeaserFaxno(final String leaserFaxno) {
        this.leaserFaxno = leaserFaxno;
    }

    public void setLeaserEmail(final String leaserEmail) {
        this.leaserEmail = leaserEmail;
    }

    public void setLeaseeWechatName(final String leaseeWechatName) {
        this.leaseeWechatName = leaseeWechatName;
    }

    public void setLeaseeWechatID(final String leaseeWechatID) {
        this.leaseeWechatID = leaseeWechatID;
    }

    public void setLeaserWechatName(final String leaserWechatName) {
        this.leaserWechatName = leaserWechatName;
    }

    public void setLeaserWechatID(final String leaserWechatID) {
        this.leaserWechatID = leaserWechatID;
    }

    public void setLeaseeContact(final String leaseeContact) {
        this.leaseeContact = leaseeContact;
    }

    public void setLeaserContact(final String leaserContact) {
        this.leaserContact = leaserContact;
    }

    /**
     * Sets only the form-level value; ShipPrice entries keep their own.
     */
    public void setLongestDemurrage(final String longestDemurrage) {
        this.longestDemurrage = longestDemurrage;
    }

    /**
     * Stores the caller's reference, so the caller and this form share one list afterwards and
     * later changes on either side are visible to both. Passing null replaces the default empty
     * list; equals then matches only another null list, and hashCode uses 43 instead of the list's
     * own hash.
     */
    public void setShipPriceList(final List<ShipPrice> shipPriceList) {
        this.shipPriceList = shipPriceList;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch, so it
     * returns true only after all 47 fields agree. Any field added to the class must also be added
     * here, to hashCode and to toString, or equal forms could hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut, which also makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so null and objects of other types, ShipPrice included,
        // give false here.
        if (!(o instanceof ContractClausesFormDTO)) return false;
        final ContractClausesFormDTO other = (ContractClausesFormDTO) o;
        // Asks the other object's canEqual about this one, so a subclass that overrides canEqual
        // to accept only its own type makes equality fail in both directions and keeps the
        // relation symmetric.
        if (!other.canEqual(this)) return false;
        // The pattern below holds for every field: two nulls match, one null against a value does
        // not, and otherwise the value's own equals decides.
        final Object this$shipName = this.getShipName();
        final Object other$shipName = other.getShipName();
        // String.equals is case- and whitespace-sensitive, so "Ship A" and "ship a " make the
        // forms unequal.
        if (this$shipName == null ? other$shipName != null : !this$shipName.equals(other$shipName)) return false;
        final Object this$deadWeight = this.getDeadWeight();
        final Object other$deadWeight = other.getDeadWeight();
        if (this$deadWeight == null ? other$deadWeight != null : !this$deadWeight.equals(other$deadWeight))
            return false;
        final Object this$shipLengthHeightWidth = this.getShipLengthHeightWidth();
        final Object other$shipLengthHeightWidth = other.getShipLengthHeightWidth();
        if (this$shipLengthHeightWidth == null ? other$shipLengthHeightWidth != null : !this$shipLengthHeightWidth.equals(other$shipLengthHeightWidth))
            return false;
        final Object this$registerPort = this.getRegisterPort();
        final Object other$registerPort = other.getRegisterPort();
        if (this$registerPort == null ? other$registerPort != null : !this$registerPort.equals(other$registerPort))
            return false;
        final Object this$ton = this.getTon();
        final Object other$ton = other.getTon();
        // Exact text comparison; numerically equal tonnage written differently still fails here.
        if (this$ton == null ? other$ton != null : !this$ton.equals(other$ton)) return false;
        final Object this$heavyDraft = this.getHeavyDraft();
        final Object other$heavyDraft = other.getHeavyDraft();
        if (this$heavyDraft == null ? other$heavyDraft != null : !this$heavyDraft.equals(other$heavyDraft))
            return false;
        final Object this$buildTime = this.getBuildTime();
        final Object other$buildTime = other.getBuildTime();
        if (this$buildTime == null ? other$buildTime != null : !this$buildTime.equals(other$buildTime)) return false;
        final Object this$hatchVolume = this.getHatchVolume();
        final Object other$hatchVolume = other.getHatchVolume();
        if (this$hatchVolume == null ? other$hatchVolume != null : !this$hatchVolume.equals(other$hatchVolume))
            return false;
        final Object this$lightDraft = this.getLightDraft();
        final Object other$lightDraft = other.getLightDraft();
        if (this$lightDraft == null ? other$lightDraft != null : !this$lightDraft.equals(other$lightDraft))
            return false;
        final Object this$voyage = this.getVoyage();
        final Object other$voyage = other.getVoyage();
        if (this$voyage == null ? other$voyage != null : !this$voyage.equals(other$voyage)) return false;
        final Object this$derrickNumber = this.getDerrickNumber();
        final Object other$derrickNumber = other.getDerrickNumber();
        if (this$derrickNumber == null ? other$derrickNumber != null : !this$derrickNumber.equals(other$derrickNumber))
            return false;
        final Object this$hatchCount = this.getHatchCount();
        final Object other$hatchCount = other.getHatchCount();
        if (this$hatchCount == null ? other$hatchCount != null : !this$hatchCount.equals(other$hatchCount))
            return false;
        final Object this$startPort = this.getStartPort();
        final Object other$startPort = other.getStartPort();
        if (this$startPort == null ? other$startPort != null : !this$startPort.equals(other$startPort)) return false;
        final Object this$endPort = this.getEndPort();
        final Object other$endPort = other.getEndPort();
        if (this$endPort == null ? other$endPort != null : !this$endPort.equals(other$endPort)) return false;
        final Object this$calcUnit = this.getCalcUnit();
        final Object other$calcUnit = other.getCalcUnit();
        if (this$calcUnit == null ? other$calcUnit != null : !this$calcUnit.equals(other$calcUnit)) return false;
        final Object this$planLoadingDate = this.getPlanLoadingDate();
        final Object other$planLoadingDate = other.getPlanLoadingDate();
        if (this$planLoadingDate == null ? other$planLoadingDate != null : !this$planLoadingDate.equals(other$planLoadingDate))
            return false;
        final Object this$arrivalDate = this.getArrivalDate();
        final Object other$arrivalDate = other.getArrivalDate();
        if (this$arrivalDate == null ? other$arrivalDate != null : !this$arrivalDate.equals(other$arrivalDate))
            return false;
        final Object this$deposit = this.getDeposit();
        final Object other$deposit = other.getDeposit();
        if (this$deposit == null ? other$deposit != null : !this$deposit.equals(other$deposit)) return false;
        // LocalDate compares by calendar value, so two separately built LocalDate objects for the
        // same day match.
        final Object this$depositPayTime = this.getDepositPayTime();
        final Object other$depositPayTime = other.getDepositPayTime();
        // A null pay date matches only another null pay date.
        if (this$depositPayTime == null ? other$depositPayTime != null : !this$depositPayTime.equals(other$depositPayTime))
            return false;
        final Object this$demurrageRate = this.getDemurrageRate();
        final Object other$demurrageRate = other.getDemurrageRate();
        if (this$demurrageRate == null ? other$demurrageRate != null : !this$demurrageRate.equals(other$demurrageRate))
            return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        final Object this$goodsWeight = this.getGoodsWeight();
        final Object other$goodsWeight = other.getGoodsWeight();
        if (this$goodsWeight == null ? other$goodsWeight != null : !this$goodsWeight.equals(other$goodsWeight))
            return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$pack = this.getPack();
        final Object other$pack = other.getPack();
        if (this$pack == null ? other$pack != null : !this$pack.equals(other$pack)) return false;
        final Object this$bulkVolume = this.getBulkVolume();
        final Object other$bulkVolume = other.getBulkVolume();
        if (this$bulkVolume == null ? other$bulkVolume != null : !this$bulkVolume.equals(other$bulkVolume))
            return false;
        final Object this$freightRate = this.getFreightRate();
        final Object other$freightRate = other.getFreightRate();
        if (this$freightRate == null ? other$freightRate != null : !this$freightRate.equals(other$freightRate))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$loadGoodsTime = this.getLoadGoodsTime();
        final Object other$loadGoodsTime = other.getLoadGoodsTime();
        if (this$loadGoodsTime == null ? other$loadGoodsTime != null : !this$loadGoodsTime.equals(other$loadGoodsTime))
            return false;
        final Object this$unLoadGoodsTime = this.getUnLoadGoodsTime();
        final Object other$unLoadGoodsTime = other.getUnLoadGoodsTime();
        if (this$unLoadGoodsTime == null ? other$unLoadGoodsTime != null : !this$unLoadGoodsTime.equals(other$unLoadGoodsTime))
            return false;
        final Object this$loadPortInstallation = this.getLoadPortInstallation();
        final Object other$loadPortInstallation = other.getLoadPortInstallation();
        if (this$loadPortInstallation == null ? other$loadPortInstallation != null : !this$loadPortInstallation.equals(other$loadPortInstallation))
            return false;
        final Object this$unPortCargo = this.getUnPortCargo();
        final Object other$unPortCargo = other.getUnPortCargo();
        if (this$unPortCargo == null ? other$unPortCargo != null : !this$unPortCargo.equals(other$unPortCargo))
            return false;
        final Object this$endFinishDay = this.getEndFinishDay();
        final Object other$endFinishDay = other.getEndFinishDay();
        if (this$endFinishDay == null ? other$endFinishDay != null : !this$endFinishDay.equals(other$endFinishDay))
            return false;
        final Object this$payeeName = this.getPayeeName();
        // Payee and contact fields are compared as exact text, like the ship fields above.
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payeeAccount = this.getPayeeAccount();
        final Object other$payeeAccount = other.getPayeeAccount();
        if (this$payeeAccount == null ? other$payeeAccount != null : !this$payeeAccount.equals(other$payeeAccount))
            return false;
        final Object this$leaseeFaxno = this.getLeaseeFaxno();
        final Object other$leaseeFaxno = other.getLeaseeFaxno();
        if (this$leaseeFaxno == null ? other$leaseeFaxno != null : !this$leaseeFaxno.equals(other$leaseeFaxno))
            return false;
        final Object this$leaseeEmail = this.getLeaseeEmail();
        final Object other$leaseeEmail = other.getLeaseeEmail();
        if (this$leaseeEmail == null ? other$leaseeEmail != null : !this$leaseeEmail.equals(other$leaseeEmail))
            return false;
        final Object this$leaserFaxno = this.getLeaserFaxno();
        final Object other$leaserFaxno = other.getLeaserFaxno();
        if (this$leaserFaxno == null ? other$leaserFaxno != null : !this$leaserFaxno.equals(other$leaserFaxno))
            return false;
        final Object this$leaserEmail = this.getLeaserEmail();
        final Object other$leaserEmail = other.getLeaserEmail();
        if (this$leaserEmail == null ? other$leaserEmail != null : !this$leaserEmail.equals(other$leaserEmail))
            return false;
        final Object this$leaseeWechatName = this.getLeaseeWechatName();
        final Object other$leaseeWechatName = other.getLeaseeWechatName();
        if (this$leaseeWechatName == null ? other$leaseeWechatName != null : !this$leaseeWechatName.equals(other$leaseeWechatName))
            return false;
        final Object this$leaseeWechatID = this.getLeaseeWechatID();
        final Object other$leaseeWechatID = other.getLeaseeWechatID();
        if (this$leaseeWechatID == null ? other$leaseeWechatID != null : !this$leaseeWechatID.equals(other$leaseeWechatID))
            return false;
        final Object this$leaserWechatName = this.getLeaserWechatName();
        final Object other$leaserWechatName = other.getLeaserWechatName();
        if (this$leaserWechatName == null ? other$leaserWechatName != null : !this$leaserWechatName.equals(other$leaserWechatName))
            return false;
        final Object this$leaserWechatID = this.getLeaserWechatID();
        final Object other$leaserWechatID = other.getLeaserWechatID();
        if (this$leaserWechatID == null ? other$leaserWechatID != null : !this$leaserWechatID.equals(other$leaserWechatID))
            return false;
        final Object this$leaseeContact = this.getLeaseeContact();
        final Object other$leaseeContact = other.getLeaseeContact();
        if (this$leaseeContact == null ? other$leaseeContact != null : !this$leaseeContact.equals(other$leaseeContact))
            return false;
        final Object this$leaserContact = this.getLeaserContact();
        final Object other$leaserContact = other.getLeaserContact();
        if (this$leaserContact == null ? other$leaserContact != null : !this$leaserContact.equals(other$leaserContact))
            return false;
        final Object this$longestDemurrage = this.getLongestDemurrage();
        final Object other$longestDemurrage = other.getLongestDemurrage();
        if (this$longestDemurrage == null ? other$longestDemurrage != null : !this$longestDemurrage.equals(other$longestDemurrage))
            return false;
        // List.equals compares sizes and then each pair of entries in order using
        // ShipPrice.equals, so the same two entries in swapped order make the forms unequal.
        final Object this$shipPriceList = this.getShipPriceList();
        final Object other$shipPriceList = other.getShipPriceList();
        // An empty list and a null list are different here, because the null-safe check only lets
        // null match null.
        if (this$shipPriceList == null ? other$shipPriceList != null : !this$shipPriceList.equals(other$shipPriceList))
            return false;
        // Reached only when every one of the 47 fields has matched.
        return true;
    }

    /**
     * Subclasses can override this to refuse equality with plain ContractClausesFormDTO instances;
     * equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ContractClausesFormDTO;
    }

    /**
     * Built from the same 47 fields as equals, so equal forms always get equal hashes. Changing
     * any field, or the contents of shipPriceList, changes the hash, so the fields should stay
     * fixed while the form is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null.
        final int PRIME = 59;
        // Starting at 1, a form whose first two fields are null goes 1*59+43 = 102, then 102*59+43
        // = 6061; later steps overflow int and wrap silently, which is harmless for a hash.
        int result = 1;
        final Object $shipName = this.getShipName();
        // String.hashCode depends only on the characters, matching the character-by-character
        // comparison in equals.
        result = result * PRIME + ($shipName == null ? 43 : $shipName.hashCode());
        final Object $deadWeight = this.getDeadWeight();
        result = result * PRIME + ($deadWeight == null ? 43 : $deadWeight.hashCode());
        final Object $shipLengthHeightWidth = this.getShipLengthHeightWidth();
        result = result * PRIME + ($shipLengthHeightWidth == null ? 43 : $shipLengthHeightWidth.hashCode());
        final Object $registerPort = this.getRegisterPort();
        result = result * PRIME + ($registerPort == null ? 43 : $registerPort.hashCode());
        final Object $ton = this.getTon();
        result = result * PRIME + ($ton == null ? 43 : $ton.hashCode());
        final Object $heavyDraft = this.getHeavyDraft();
        result = result * PRIME + ($heavyDraft == null ? 43 : $heavyDraft.hashCode());
        final Object $buildTime = this.getBuildTime();
        result = result * PRIME + ($buildTime == null ? 43 : $buildTime.hashCode());
        final Object $hatchVolume = this.getHatchVolume();
        result = result * PRIME + ($hatchVolume == null ? 43 : $hatchVolume.hashCode());
        final Object $lightDraft = this.getLightDraft();
        result = result * PRIME + ($lightDraft == null ? 43 : $lightDraft.hashCode());
        final Object $voyage = this.getVoyage();
        result = result * PRIME + ($voyage == null ? 43 : $voyage.hashCode());
        final Object $derrickNumber = this.getDerrickNumber();
        result = result * PRIME + ($derrickNumber == null ? 43 : $derrickNumber.hashCode());
        final Object $hatchCount = this.getHatchCount();
        result = result * PRIME + ($hatchCount == null ? 43 : $hatchCount.hashCode());
        final Object $startPort = this.getStartPort();
        result = result * PRIME + ($startPort == null ? 43 : $startPort.hashCode());
        final Object $endPort = this.getEndPort();
        result = result * PRIME + ($endPort == null ? 43 : $endPort.hashCode());
        final Object $calcUnit = this.getCalcUnit();
        result = result * PRIME + ($calcUnit == null ? 43 : $calcUnit.hashCode());
        final Object $planLoadingDate = this.getPlanLoadingDate();
        result = result * PRIME + ($planLoadingDate == null ? 43 : $planLoadingDate.hashCode());
        final Object $arrivalDate = this.getArrivalDate();
        result = result * PRIME + ($arrivalDate == null ? 43 : $arrivalDate.hashCode());
        final Object $deposit = this.getDeposit();
        result = result * PRIME + ($deposit == null ? 43 : $deposit.hashCode());
        final Object $depositPayTime = this.getDepositPayTime();
        // LocalDate's hash depends on the date value, in line with its value-based equals.
        result = result * PRIME + ($depositPayTime == null ? 43 : $depositPayTime.hashCode());
        final Object $demurrageRate = this.getDemurrageRate();
        result = result * PRIME + ($demurrageRate == null ? 43 : $demurrageRate.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $goodsWeight = this.getGoodsWeight();
        result = result * PRIME + ($goodsWeight == null ? 43 : $goodsWeight.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $pack = this.getPack();
        result = result * PRIME + ($pack == null ? 43 : $pack.hashCode());
        final Object $bulkVolume = this.getBulkVolume();
        result = result * PRIME + ($bulkVolume == null ? 43 : $bulkVolume.hashCode());
        final Object $freightRate = this.getFreightRate();
        result = result * PRIME + ($freightRate == null ? 43 : $freightRate.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $loadGoodsTime = this.getLoadGoodsTime();
        result = result * PRIME + ($loadGoodsTime == null ? 43 : $loadGoodsTime.hashCode());
        final Object $unLoadGoodsTime = this.getUnLoadGoodsTime();
        result = result * PRIME + ($unLoadGoodsTime == null ? 43 : $unLoadGoodsTime.hashCode());
        final Object $loadPortInstallation = this.getLoadPortInstallation();
        result = result * PRIME + ($loadPortInstallation == null ? 43 : $loadPortInstallation.hashCode());
        final Object $unPortCargo = this.getUnPortCargo();
        result = result * PRIME + ($unPortCargo == null ? 43 : $unPortCargo.hashCode());
        final Object $endFinishDay = this.getEndFinishDay();
        result = result * PRIME + ($endFinishDay == null ? 43 : $endFinishDay.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payeeAccount = this.getPayeeAccount();
        result = result * PRIME + ($payeeAccount == null ? 43 : $payeeAccount.hashCode());
        final Object $leaseeFaxno = this.getLeaseeFaxno();
        result = result * PRIME + ($leaseeFaxno == null ? 43 : $leaseeFaxno.hashCode());
        final Object $leaseeEmail = this.getLeaseeEmail();
        result = result * PRIME + ($leaseeEmail == null ? 43 : $leaseeEmail.hashCode());
        final Object $leaserFaxno = this.getLeaserFaxno();
        result = result * PRIME + ($leaserFaxno == null ? 43 : $leaserFaxno.hashCode());
        final Object $leaserEmail = this.getLeaserEmail();
        result = result * PRIME + ($leaserEmail == null ? 43 : $leaserEmail.hashCode());
        final Object $leaseeWechatName = this.getLeaseeWechatName();
        result = result * PRIME + ($leaseeWechatName == null ? 43 : $leaseeWechatName.hashCode());
        final Object $leaseeWechatID = this.getLeaseeWechatID();
        result = result * PRIME + ($leaseeWechatID == null ? 43 : $leaseeWechatID.hashCode());
        final Object $leaserWechatName = this.getLeaserWechatName();
        result = result * PRIME + ($leaserWechatName == null ? 43 : $leaserWechatName.hashCode());
        final Object $leaserWechatID = this.getLeaserWechatID();
        result = result * PRIME + ($leaserWechatID == null ? 43 : $leaserWechatID.hashCode());
        final Object $leaseeContact = this.getLeaseeContact();
        result = result * PRIME + ($leaseeContact == null ? 43 : $leaseeContact.hashCode());
        final Object $leaserContact = this.getLeaserContact();
        result = result * PRIME + ($leaserContact == null ? 43 : $leaserContact.hashCode());
        final Object $longestDemurrage = this.getLongestDemurrage();
        result = result * PRIME + ($longestDemurrage == null ? 43 : $longestDemurrage.hashCode());
        final Object $shipPriceList = this.getShipPriceList();
        // List.hashCode folds entry hashes in order as 31*h plus each entry's hash, starting from
        // 1, so an empty list contributes 1, a null list contributes 43, and reordered entries
        // usually change the result.
        result = result * PRIME + ($shipPriceList == null ? 43 : $shipPriceList.hashCode());
        return result;
    }

    /**
     * Joins every field as name=value in declaration order inside "ContractClausesFormDTO(...)".
     * String concatenation turns null into the text "null", depositPayTime prints in LocalDate's
     * ISO form, and the list prints in square brackets using each ShipPrice's toString. Payee
     * account and contact values appear in full in the output.
     */
    @Override
    public String toString() {
        return "ContractClausesFormDTO(shipName=" + this.getShipName() + ", deadWeight=" + this.getDeadWeight() + ", shipLengthHeightWidth=" + this.getShipLengthHeightWidth() + ", registerPort=" + this.getRegisterPort() + ", ton=" + this.getTon() + ", heavyDraft=" + this.getHeavyDraft() + ", buildTime=" + this.getBuildTime() + ", hatchVolume=" + this.getHatchVolume() + ", lightDraft=" + this.getLightDraft() + ", voyage=" + this.getVoyage() + ", derrickNumber=" + this.getDerrickNumber() + ", hatchCount=" + this.getHatchCount() + ", startPort=" + this.getStartPort() + ", endPort=" + this.getEndPort() + ", calcUnit=" + this.getCalcUnit() + ", planLoadingDate=" + this.getPlanLoadingDate() + ", arrivalDate=" + this.getArrivalDate() + ", deposit=" + this.getDeposit() + ", depositPayTime=" + this.getDepositPayTime() + ", demurrageRate=" + this.getDemurrageRate() + ", goodsName=" + this.getGoodsName() + ", goodsWeight=" + this.getGoodsWeight() + ", quantity=" + this.getQuantity() + ", pack=" + this.getPack() + ", bulkVolume=" + this.getBulkVolume() + ", freightRate=" + this.getFreightRate() + ", invoiceType=" + this.getInvoiceType() + ", loadGoodsTime=" + this.getLoadGoodsTime() + ", unLoadGoodsTime=" + this.getUnLoadGoodsTime() + ", loadPortInstallation=" + this.getLoadPortInstallation() + ", unPortCargo=" + this.getUnPortCargo() + ", endFinishDay=" + this.getEndFinishDay() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeAccount=" + this.getPayeeAccount() + ", leaseeFaxno=" + this.getLeaseeFaxno() + ", leaseeEmail=" + this.getLeaseeEmail() + ", leaserFaxno=" + this.getLeaserFaxno() + ", leaserEmail=" + this.getLeaserEmail() + ", leaseeWechatName=" + this.getLeaseeWechatName() + ", leaseeWechatID=" + this.getLeaseeWechatID() + ", leaserWechatName=" + this.getLeaserWechatName() + ", leaserWechatID=" + this.getLeaserWechatID() + ", leaseeContact=" + this.getLeaseeContact() + ", leaserContact=" + this.getLeaserContact() + ", longestDemurrage=" + this.getLongestDemurrage() + ", shipPriceList=" + this.getShipPriceList() + ")";
    }

    /**
     * A static nested class, so an instance holds no reference to an enclosing form and can be
     * built on its own. Its eight string fields mirror the form's own goods and freight subset and
     * follow the same rules: no parsing, no validation and null by default.
     */
    public static class ShipPrice {
        /**
         * 货物名称
         */
        private String goodsName;

        /**
         * 货物重量
         */
        private String goodsWeight;

        /**
         * 货物数量
         */
        private String quantity;

        /**
         * 货物包装
         */
        private String pack;

        /**
         * 货物堆积体积
         */
        private String bulkVolume;

        /**
         * 货物运费单价
         */
        private String freightRate;

        /**
         * 货物发票类型
         */
        private String invoiceType;

        /**
         * 最迟货物滞期时间
         */
        private String longestDemurrage;

        /**
         * Returns the entry's own goods name, independent of the form-level goodsName.
         */
        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        /**
         * Quantity is held as text; summing across entries requires parsing by the caller.
         */
        public String getQuantity() {
            return quantity;
        }

        public String getPack() {
            return pack;
        }

        public String getBulkVolume() {
            return bulkVolume;
        }

        /**
         * Each entry keeps its own rate, so entries in one list can differ from each other and
         * from the form-level freightRate.
         */
        public String getFreightRate() {
            return freightRate;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getLongestDemurrage() {
            return longestDemurrage;
        }

        /**
         * The entry setters store the argument as is, null included.
         */
        public void setGoodsName(final String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsWeight(final String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setQuantity(final String quantity) {
            this.quantity = quantity;
        }

        public void setPack(final String pack) {
            this.pack = pack;
        }

        public void setBulkVolume(final String bulkVolume) {
            this.bulkVolume = bulkVolume;
        }

        /**
         * No numeric check is made; the text is later compared exactly by equals.
         */
        public void setFreightRate(final String freightRate) {
            this.freightRate = freightRate;
        }

        public void setInvoiceType(final String invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Sets only this entry's value; the form-level longestDemurrage stays unchanged.
         */
        public void setLongestDemurrage(final String longestDemurrage) {
            this.longestDemurrage = longestDemurrage;
        }

        /**
         * Same scheme as the outer equals, limited to the eight fields of this class and stopping
         * at the first mismatch; it is the comparison that the outer List.equals applies to each
         * pair of entries.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // Rejects null, and rejects the outer form class, because it is not a ShipPrice.
            if (!(o instanceof ShipPrice)) return false;
            final ShipPrice other = (ShipPrice) o;
            // Symmetric check through canEqual, so a subclass that narrows canEqual is rejected in
            // both directions.
            if (!other.canEqual(this)) return false;
            final Object this$goodsName = this.getGoodsName();
            final Object other$goodsName = other.getGoodsName();
            if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName))
                return false;
            final Object this$goodsWeight = this.getGoodsWeight();
            final Object other$goodsWeight = other.getGoodsWeight();
            if (this$goodsWeight == null ? other$goodsWeight != null : !this$goodsWeight.equals(other$goodsWeight))
                return false;
            final Object this$quantity = this.getQuantity();
            final Object other$quantity = other.getQuantity();
            // Quantities are compared as text, so "10" and "10.0" are different entries.
            if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
            final Object this$pack = this.getPack();
            final Object other$pack = other.getPack();
            if (this$pack == null ? other$pack != null : !this$pack.equals(other$pack)) return false;
            final Object this$bulkVolume = this.getBulkVolume();
            final Object other$bulkVolume = other.getBulkVolume();
            if (this$bulkVolume == null ? other$bulkVolume != null : !this$bulkVolume.equals(other$bulkVolume))
                return false;
            final Object this$freightRate = this.getFreightRate();
            final Object other$freightRate = other.getFreightRate();
            // A rate written with different formatting makes the two entries, and thus any forms
            // containing them, unequal.
            if (this$freightRate == null ? other$freightRate != null : !this$freightRate.equals(other$freightRate))
                return false;
            final Object this$invoiceType = this.getInvoiceType();
            final Object other$invoiceType = other.getInvoiceType();
            if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
                return false;
            final Object this$longestDemurrage = this.getLongestDemurrage();
            final Object other$longestDemurrage = other.getLongestDemurrage();
            if (this$longestDemurrage == null ? other$longestDemurrage != null : !this$longestDemurrage.equals(other$longestDemurrage))
                return false;
            // True only when all eight fields match.
            return true;
        }

        /**
         * Lets a subclass refuse equality with plain ShipPrice instances.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof ShipPrice;
        }

        /**
         * Uses the same fields as equals, so equal entries hash alike. An entry with all eight
         * fields null goes 102, 6061, 357642, 21100921, 1244954382, then wraps past the int range
         * to 437864549, then 64204658, and ends at -506892431; negative results are normal here.
         */
        @Override
        public int hashCode() {
            // 59 is the step multiplier and 43 stands in for each null field, as in the outer
            // class.
            final int PRIME = 59;
            int result = 1;
            final Object $goodsName = this.getGoodsName();
            result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
            final Object $goodsWeight = this.getGoodsWeight();
            result = result * PRIME + ($goodsWeight == null ? 43 : $goodsWeight.hashCode());
            final Object $quantity = this.getQuantity();
            result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
            final Object $pack = this.getPack();
            result = result * PRIME + ($pack == null ? 43 : $pack.hashCode());
            final Object $bulkVolume = this.getBulkVolume();
            result = result * PRIME + ($bulkVolume == null ? 43 : $bulkVolume.hashCode());
            final Object $freightRate = this.getFreightRate();
            result = result * PRIME + ($freightRate == null ? 43 : $freightRate.hashCode());
            final Object $invoiceType = this.getInvoiceType();
            result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
            final Object $longestDemurrage = this.getLongestDemurrage();
            result = result * PRIME + ($longestDemurrage == null ? 43 : $longestDemurrage.hashCode());
            return result;
        }

        /**
         * Prints the eight fields in declaration order inside
         * "ContractClausesFormDTO.ShipPrice(...)", with null fields shown as "null"; the outer
         * toString relies on this when printing the list.
         */
        @Override
        public String toString() {
            return "ContractClausesFormDTO.ShipPrice(goodsName=" + this.getGoodsName() + ", goodsWeight=" + this.getGoodsWeight() + ", quantity=" + this.getQuantity() + ", pack=" + this.getPack() + ", bulkVolume=" + this.getBulkVolume() + ", freightRate=" + this.getFreightRate() + ", invoiceType=" + this.getInvoiceType() + ", longestDemurrage=" + this.getLongestDemurrage() + ")";
        }
    }
}
