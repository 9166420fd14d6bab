package com.fenvoza.framework.data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;

// Stands in for the CMS host's query class: one JDBC connection, opened from the system property db.url.
public class Q {
	private static Connection conn;
	private String sql;
	private Object[] params;

	private interface Call<T> {
		T run(PreparedStatement ps) throws SQLException;
	}

	public Q(String sql, Object... params) {
		this.sql = sql;
		this.params = params;
	}

	private <T> T run(Call<T> call) {
		try {
			if (conn == null) {
				conn = DriverManager.getConnection(System.getProperty("db.url", "jdbc:h2:mem:cms"));
			}
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++) {
					ps.setObject(i + 1, params[i]);
				}
				return call.run(ps);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public int executeInt() {
		return run(ps -> {
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		});
	}

	public int executeNoQuery() {
		return run(ps -> ps.executeUpdate());
	}

	public DataTable executeDataTable() {
		return run(ps -> {
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			DataTable dt = new DataTable();
			while (rs.next()) {
				DataRow dr = new DataRow();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					dr.put(md.getColumnLabel(i), rs.getObject(i));
				}
				dt.add(dr);
			}
			return dt;
		});
	}

	public DataTable fetch(int pageSize, int pageIndex) {
		Object[] all = Arrays.copyOf(params, params.length + 2);
		all[params.length] = pageSize;
		all[params.length + 1] = pageSize * pageIndex;
		return new Q(sql + " limit ? offset ?", all).executeDataTable();
	}
}
