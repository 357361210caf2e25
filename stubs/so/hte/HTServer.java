// Stand-in for the reference server's historized tables: one in-memory store by HT name, seeded from stubs/tables.
package so.hte;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HTServer {
	private static final Map<String, HTTable> TABLES = new HashMap<String, HTTable>();

	private HTServer() {
	}

	/** The stored table of that name; a table with no seed file starts empty. */
	public static synchronized HTTable getTable(String htName) {
		HTTable table = TABLES.get(htName);
		if (table == null) {
			table = new HTTable(htName);
			seed(table);
			TABLES.put(htName, table);
		}
		return table;
	}

	/** Empties the store, so that every table is seeded again on first use. */
	public static synchronized void reset() {
		TABLES.clear();
	}

	/**
	 * A seed file has a header of column ids, then one row a line: the values, the start date and the
	 * end date (dd/MM/yyyy, empty for none), separated by '|'.
	 */
	private static void seed(HTTable table) {
		InputStream in = HTServer.class.getResourceAsStream("/tables/" + table.getName() + ".txt");
		if (in == null) {
			return;
		}
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String[] header = reader.readLine().split("\\|");
			for (String id : header) {
				table.addColumn(id, 1);
			}
			List<TableRow> rows = new ArrayList<TableRow>();
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().isEmpty()) {
					continue;
				}
				String[] cells = line.split("\\|", -1);
				Object[] values = new Object[header.length];
				System.arraycopy(cells, 0, values, 0, header.length);
				Date start = format.parse(cells[header.length]);
				String end = cells.length > header.length + 1 ? cells[header.length + 1].trim() : "";
				rows.add(new TableRow(values, start, end.isEmpty() ? null : format.parse(end), false));
			}
			table.setRows(rows);
		} catch (IOException | ParseException e) {
			throw new IllegalStateException("Bad seed file for " + table.getName(), e);
		}
	}
}
