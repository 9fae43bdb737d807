/*
 * Maps the super-user flag between enum constants and the ints 0 and 1; valueOf(int) returns null
 * for any other int.
 */
package com.template.model.enumModel;

/**
 * 是否为超级用户
 */
public enum eIsSuper {
	NotSuper(0),
	//非超级用户

	Super(1),
	//超级用户

	;

	private int value;

	private eIsSuper(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static eIsSuper valueOf(int value){
		switch(value){
			case 0:
				return NotSuper;
			case 1:
				return Super;
		}
		return null;
	}
}
