package com.zoho.eventz.proto.form;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * How a criterion compares its values.
 */
public enum Operation implements WireEnum {
  /**
   * The value equals one of the operation values.
   */
  EQUALS(1),

  /**
   * The operation values contain the value.
   */
  CONTAINS(2),
  ;

  public static final ProtoAdapter<Operation> ADAPTER = new EnumAdapter<Operation>(Operation.class) {
    @Override
    protected Operation fromValue(int value) {
      return Operation.fromValue(value);
    }
  };

  private final int value;

  Operation(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Operation fromValue(int value) {
    switch (value) {
      case 1: return EQUALS;
      case 2: return CONTAINS;
      default: return null;
    }
  }
}
