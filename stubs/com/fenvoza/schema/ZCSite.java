package com.fenvoza.schema;

import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.orm.DAOSet;

// Stands in for the CMS host's ZCSite, a row of table ZCSite.
public class ZCSite {
	private long id;
	private String name;
	private String url;
	private String configProps;

	public long getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getURL() {
		return url;
	}

	public String getConfigProps() {
		return configProps;
	}

	public DAOSet<ZCSite> query() {
		DAOSet<ZCSite> set = new DAOSet<ZCSite>();
		for (DataRow dr : new Q("select ID, Name, URL, ConfigProps from ZCSite order by ID").executeDataTable()) {
			ZCSite site = new ZCSite();
			site.id = Long.parseLong(dr.getString("ID"));
			site.name = dr.getString("Name");
			site.url = dr.getString("URL");
			site.configProps = dr.getString("ConfigProps");
			set.add(site);
		}
		return set;
	}
}
