/*
 * Carries optional contract search filters, each tagged with a Query type for building a lookup,
 * with plain fields marked as exact matches and party names as fuzzy matches.
 */
package com.ralderia.contract.service.dto;

import com.ralderia.contract.utils.Query;
import lombok.Data;

import java.sql.Timestamp;
import java.util.List;

@Data
public class ContractQueryCriteria{

    /** 精确 */
    @Query
    private String contractNo;

    /** 精确 */
    @Query
    private Integer spStatus;

    /** 精确 */
    @Query
    private Integer status;

    /** 模糊 */
    @Query(type = Query.Type.INNER_LIKE)
    private String partyAName;

    /** 模糊 */
    @Query(type = Query.Type.INNER_LIKE)
    private String partyBName;

    @Query
    private Integer contractType;

    @Query
    private Integer contractModule;

    /**
     * Creation-time range filter, given as a list of timestamps for the BETWEEN type.
     */
    @Query(type = Query.Type.BETWEEN)
    private List<Timestamp> createTime;

}
