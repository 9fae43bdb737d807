/*
 * Freeze state as an int, where Freeze is 1 and Unfrozen is 0; valueOf(int) reverses this and
 * returns null for other values.
 */
package com.template.model.enumModel;

/**
 * 冻结状态
 */
public enum eStatu {
	Freeze(1),
	//冻结

	Unfrozen(0),
	//解冻

	;

	private int value;

	private eStatu(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static eStatu valueOf(int value){
		switch(value){
			case 0:
				return Unfrozen;
			case 1:
				return Freeze;
		}
		return null;
	}
}
