package com.ralderia.contract.base;

import java.util.List;

/**
 * @param <D> DTO
 * @param <E> Entity
 */
public interface BaseMapper<D, E> {
    E toEntity(D d);

    D toDto(E e);

    List<E> toEntity(List<D> dList);

    List<D> toDto(List<E> eList);
}
