package app.capture;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts dtSInfo description from optional parameters contained in HTTP headers.
 * Description is allowed in any header in the list. First header occurrence is used.<br>
 * <b>Header format is:</b>
 * ...; dtSInfo;desc=<i>my Label</i>; ...<br>
 * Description can contain spaces and is terminated by ';' or '"' or end of header value
 */
public class DescriptionExtractor {
	
	/**
	 * Header pattern to extract description
	 */
	private final Pattern pattern;
	
	/**
	 * Max allowed description length
	 */
	private final int maxLength;
	
	/**
	 * Creates extractor with default header pattern and limits. 
	 */
	public DescriptionExtractor() {
		// Lazy group stops at the first quote, semicolon or end, so "dtSInfo;desc=\"my Label\";x"
		// yields "my Label". An optional opening quote is skipped.
		this("(?:dtSInfo;desc=\"?)(.*?)(?:\"|;|$)", 50);
	}

	/**
	 * Extract description from list of headers.
	 * @param value List of headers. If null, <code>null</code> is returned
	 * @return Description or <code>null</code> if there is no description in a headers
	 */
	public String extractDescription(List<String> value) {
		if (value == null) return null;
		
		for (String v : value) {
			Matcher m = this.pattern.matcher(v);

			// find() matches anywhere in the value, and the first header containing a match wins
			// even if its description is empty.
			if (m.find()) {
				String d = m.group(1);

				if (d != null) {
					// Truncates rather than rejects: a 60-character description returns its first
					// 50 characters.
					if (d.length() > this.maxLength) {
						d = d.substring(0, this.maxLength);
					}

				}

				return d;
			}
		}
		
		// Also returned for an empty list.
		return null;
	}
	
	/**
	 * Creates extractor with a custom header pattern and length limit.
	 * @param pattern regular expression whose first group is the description
	 * @param maxLength maximum length of the returned description
	 */
	protected DescriptionExtractor(String pattern, int maxLength) {
		this.pattern = Pattern.compile(pattern);
		this.maxLength = maxLength;
	}
}
