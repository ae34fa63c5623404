/*
 * Builds an XPath string expression that pulls the month out of a date value, given a layout code
 * and up to three separator strings. returnMonth resolves the layout through
 * DateDef.DateChoice.getDateFormat. For layouts with a two-digit month it emits fixed-position
 * substring calls. For layouts where the month may be one or two digits, it picks substring-before
 * or trailing-length trimming based on which separators are non-empty. The date argument is
 * spliced in verbatim, so it is normally an XPath variable or path.
 */
package date.extract;

public class GetMonth {
	/**
	 * spreOne, spreTwo and spreThree count only as empty or non-empty, except where spreTwo or
	 * spreOne is quoted into substring-before. A separator is assumed to be one character wide
	 * when shifting start positions.
	 */
	public String returnMonth(String inputFormat, String inputDate, String spreOne, String spreTwo, String spreThree) {

		String strOut ="";
		DateDef.DateChoice dFormat = DateDef.DateChoice.getDateFormat(inputFormat);

		// XPath substring is 1-based, so for "20240315" substring(d, 5, 2) gives "03"; a separator
		// after the year, as in "2024-03-15", moves the start to 6.
		switch(dFormat) {
			case YYYYMMDD:
			case YYYYMMD:
			case YYYYMM:
				if ("".equals(spreOne)) {
					strOut = "substring("+inputDate+", 5, 2)";
				} else {
					strOut = "substring("+inputDate+", 6, 2)";
				}
				break;
			case YYYYMDD:
				if ("".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree)) {
					// With no separators the year is skipped and the two-digit day trimmed off the
					// end: "2024315" becomes "315", then "3".
					strOut = "substring(substring("+inputDate+",5),1,string-length(substring("+inputDate+",5))-2)";                                                                                                 
				} else if (!"".equals(spreOne) && !"".equals(spreTwo)) {
					// Skips year plus separator, then stops at spreTwo: "2024-3-15" becomes
					// "3-15", then "3".
					strOut = "substring-before(substring("+inputDate+",6),'"+spreTwo+"')";
				} else if (!"".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree)) {
					strOut = "substring(substring("+inputDate+",6),1,string-length(substring("+inputDate+",6))-2)";
				} else if (!"".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree)) {
					// An empty spreTwo with a non-empty spreThree trims three trailing characters
					// instead of two.
					strOut = "substring(substring("+inputDate+",6),1,string-length(substring("+inputDate+",6))-3)";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					// Without spreOne the text before spreTwo is cut first, then the four year
					// digits are dropped from position 5.
					strOut = "substring(substring-before("+inputDate+",'"+spreTwo+"'),5)";
				} else if ("".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree)) {
					strOut = "substring(substring("+inputDate+",5),1,string-length(substring("+inputDate+",5))-3)";
				}
				break;
			case YYYYMD:
				// When spreTwo is empty no branch matches and the empty string is returned.
				if (!"".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",6),'"+spreTwo+"')";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",5),'"+spreTwo+"')";
				}
				break;
			case YYYYM:
				if ("".equals(spreOne) && "".equals(spreTwo)) {
					strOut = "substring("+inputDate+",5)";
				} else if (!"".equals(spreOne) && "".equals(spreTwo)) {
					strOut = "substring("+inputDate+",6)";
				} else if (!"".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",6),'"+spreTwo+"')";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",5),'"+spreTwo+"')";
				}
				break;
			// Same rules as the four-digit-year layouts, with every start position two lower.
			case YYMMDD:
			case YYMMD:
			case YYMM:
				if ("".equals(spreOne)) {
					strOut = "substring("+inputDate+", 3, 2)";
				} else {
					strOut = "substring("+inputDate+", 4, 2)";
				}
				break;
			case YYMDD:
				if ("".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree)) {
					strOut = "substring(substring("+inputDate+",3),1,string-length(substring("+inputDate+",3))-2)";
				} else if (!"".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",4),'"+spreTwo+"')";
				} else if (!"".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree)) {
					strOut = "substring(substring("+inputDate+",4),1,string-length(substring("+inputDate+",4))-2)";
				} else if (!"".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree)) {
					strOut = "substring(substring("+inputDate+",4),1,string-length(substring("+inputDate+",4))-3)";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring(substring-before("+inputDate+",'"+spreTwo+"'),3)";
				} else if ("".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree)) {
					strOut = "substring(substring("+inputDate+",3),1,string-length(substring("+inputDate+",3))-3)";
				}
				break;
			case YYMD:
				if (!"".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",4),'"+spreTwo+"')";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",3),'"+spreTwo+"')";
				}
				break;
			case YYM:
				if ("".equals(spreOne) && "".equals(spreTwo)) {
					strOut = "substring("+inputDate+",3)";
				} else if (!"".equals(spreOne) && "".equals(spreTwo)) {
					strOut = "substring("+inputDate+",4)";
				} else if (!"".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",4),'"+spreTwo+"')";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring-before(substring("+inputDate+",3),'"+spreTwo+"')";
				}
				break;
			case MMDD:
			case MMD:
				// These layouts ignore all separators, since the month is always the first two
				// characters.
				strOut = "substring("+inputDate+", 1, 2)";
				break;
			case MDD:
				if ("".equals(spreOne) && "".equals(spreTwo)) {
					// "315" loses its last two characters and yields "3".
					strOut = "substring("+inputDate+",1,string-length("+inputDate+")-2)";
				} else if (!"".equals(spreOne)) {
					strOut = "substring-before("+inputDate+",'"+spreOne+"')";
				} else if ("".equals(spreOne) && !"".equals(spreTwo)) {
					strOut = "substring("+inputDate+",1,string-length("+inputDate+")-3)";
				}
				break;
			case MD:
				// Without spreOne the result stays the empty string.
				if (!"".equals(spreOne)) {
					strOut = "substring-before("+inputDate+",'"+spreOne+"')";
				} 
				break;
			case MM:
				strOut = "substring("+inputDate+", 1, 2)";
				break;
			case M:
				// With no separator the whole value is the month, so the input expression is
				// returned unchanged.
				if ("".equals(spreOne))
					strOut = inputDate;
				else
					strOut = "substring-before("+inputDate+",'"+spreOne+"')";
				break;
			default:
				// Unmatched layouts yield the XPath empty-string literal rather than an empty Java
				// string.
				strOut = "''";
			
		}
		return strOut;

	}
	public static void main(String[] args) {
		String strMonth = "";
		GetMonth gm = new GetMonth();
		// Layout M with no separators prints the variable reference itself.
		strMonth = gm.returnMonth("M", "$inputDate", "", "", "");
		System.out.println("XSLT for Month: " + strMonth);
	}
}
